/*
 * Receives the report thread's result on the thread that created this handler: on message 0 it
 * shows the sent toast and closes the overview, and on message 1 it shows dialog 19 with the
 * error.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class PregPeriodSaveHandler extends Handler {
	
	final PregPeriodSaveThread saveThread;
	
	private final ProgressDialog progressDialog;

	PregPeriodSaveHandler(PregPeriodSaveThread saveThread, ProgressDialog progressDialog) {
		this.saveThread = saveThread;
		this.progressDialog = progressDialog;
	}
	
	@Override
	public final void handleMessage(Message msg) {

		// Dismissed before either branch, so the progress dialog closes on success and failure
		// alike.
		progressDialog.dismiss();
	
		// Show message and close
		if (msg.what == 0) {
			Toast.makeText(saveThread.saveListener.pregPeriodOverview.context, saveThread.saveListener.pregPeriodOverview.getResources().getString(R.string.sentMessage), Toast.LENGTH_LONG).show();
			saveThread.saveListener.pregPeriodOverview.finish();
		}
		
		// Show error message in a dialog
		if (msg.what == 1) {
			saveThread.saveListener.pregPeriodOverview.showDialog(19);
		}
	}
}
