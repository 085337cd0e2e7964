/*
 * Sends the exported XML report on a background thread and reports back through a
 * PregPeriodSaveHandler: message 0 on success, message 1 after any exception.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.EditText;

import com.prisalor.report.ReportSender;

import java.util.List;

final class PregPeriodSaveThread extends Thread {
	
	final PregPeriodSaveListener saveListener;
	private final EditText editText;
	private final List list;
	private Handler handler;

	PregPeriodSaveThread(PregPeriodSaveListener saveListener, EditText editText, List list, ProgressDialog progressDialog) {
		this.saveListener = saveListener;
		this.editText = editText;
		this.list = list;
		// A Handler made without a Looper argument binds to the constructing thread's Looper, so
		// creating it here instead of in run keeps handleMessage on the UI thread.
		this.handler = new PregPeriodSaveHandler(this, progressDialog);
	}
	
	@Override
	public final void run() {
		try {
			ReportSender sender = ReportSender.getInstance();
			sender.send(saveListener.pregPeriodOverview.context, editText.getText().toString(), saveListener.pregPeriodOverview.storage.exportXml(true), list);
			handler.sendEmptyMessage(0);
		} catch (Exception e) {
			e.printStackTrace();
			// messageText is set before message 1 is sent, so it is in place when dialog 19
			// opens.
			saveListener.pregPeriodOverview.messageText = e.getMessage();
			handler.sendEmptyMessage(1);
		}
	}
}
