/*
 * Send button handler: stores the typed address through app.setEmail, shows a progress dialog and
 * starts a PregPeriodSaveThread, which sends the report and later closes that dialog through its
 * handler.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

import java.util.List;

final class PregPeriodSaveListener implements View.OnClickListener {

	final PregPeriodOverview pregPeriodOverview;
	private final EditText editText;
	private final List list;
	
	PregPeriodSaveListener(PregPeriodOverview pregPeriodOverview, EditText editText, List list) {
		this.pregPeriodOverview = pregPeriodOverview;
		this.editText = editText;
		this.list = list;
	}
	
	@Override
	public final void onClick(View v) {
	
		// Set email for next time
		pregPeriodOverview.app.setEmail(editText.getText().toString());

		// Show a loading popup dialog
		ProgressDialog progressDialog = ProgressDialog.show(pregPeriodOverview.context, "", pregPeriodOverview.getResources().getString(R.string.pleaseWait), true);
		// The thread is built here on the UI thread, so its handler posts results back to this
		// thread.
		PregPeriodSaveThread thread = new PregPeriodSaveThread(this, editText, list, progressDialog);
		thread.start();
	}
}
