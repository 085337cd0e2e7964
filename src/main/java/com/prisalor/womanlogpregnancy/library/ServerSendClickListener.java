/*
 * When clicked, saves the typed email through the app, shows an indeterminate progress dialog and
 * starts BackupUploadThread. That thread's handler dismisses the dialog when the upload reports
 * back.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

final class ServerSendClickListener implements View.OnClickListener {
	final BackupServer server;
	private final EditText editText;

	ServerSendClickListener(BackupServer backupServer, EditText editText) {
		server = backupServer;
		this.editText = editText;
	}

	@Override
	public final void onClick(View v) {
		// The email is stored before the upload starts, whatever its outcome.
		server.app.setEmail(editText.getText().toString());
		ProgressDialog progress = ProgressDialog.show(server.context, "", server.getResources().getString(R.string.uploadingBackup), true);
		BackupUploadThread thread = new BackupUploadThread(this, editText, progress);
		thread.start();
	}
}
