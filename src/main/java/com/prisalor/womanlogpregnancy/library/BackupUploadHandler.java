/*
 * Turns the upload thread's result into UI feedback on the thread that created this handler.
 * Message 0 shows dialog 20 and stores the value from b_2.a().c() under lastManualBackupServer.
 * Message 1 shows dialog 19.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

final class BackupUploadHandler extends Handler {
	final BackupUploadThread thread;
	private final ProgressDialog progressDialog;

	BackupUploadHandler(BackupUploadThread uploadThread, ProgressDialog dialog) {
		thread = uploadThread;
		progressDialog = dialog;
	}

	@Override
	public final void handleMessage(Message msg) {
		// The progress dialog is dismissed first, whatever the outcome.
		progressDialog.dismiss();
		if (msg.what == 0) {
			thread.owner.server.showDialog(20);
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(thread.owner.server.context);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putLong("lastManualBackupServer", b_2.a().c());
			editor.commit();
		}
		if (msg.what == 1) {
			thread.owner.server.showDialog(19);
		}
	}
}
