/*
 * Runs the backup upload off the calling thread. It passes the typed text and the storage XML
 * export to BackupClient, then reports the outcome through BackupUploadHandler.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.EditText;

final class BackupUploadThread extends Thread {
	final ServerSendClickListener owner;
	private final EditText input;
	private Handler handler;

	BackupUploadThread(ServerSendClickListener listener, EditText text, ProgressDialog dialog) {
		owner = listener;
		input = text;
		// The handler is created here, on the constructing thread, so it binds to that thread's
		// looper and handleMessage runs there rather than on this worker thread.
		handler = new BackupUploadHandler(this, dialog);
	}

	@Override
	public final void run() {
		try {
			// emailText is set before message 0 is sent. Any exception sets messageText and
			// sends 1 instead.
			owner.server.emailText = com.prisalor.e.BackupClient.getInstance().createBackup(owner.server.context, input.getText().toString(), owner.server.storage.exportXml(false));
			handler.sendEmptyMessage(0);
		} catch(Exception e) {
			e.printStackTrace();
			owner.server.messageText = e.getMessage();
			handler.sendEmptyMessage(1);
		}
	}
}
