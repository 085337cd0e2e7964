/*
 * Asks for an e-mail address so a backup can be requested; Send and Cancel each go to their own
 * listener. sendBackup reads the address, shows an alert if DialogUtils rejects it, and otherwise
 * starts BackupRestoreTask behind a progress dialog. refreshForNewDay reapplies the theme colors
 * to the header and both buttons.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ForgotBackup extends CommonActivity {

	//Validate the e-mail address, then request the backup in the background
	static void sendBackup(ForgotBackup backup) {
		// The address is read from the input at call time, so later edits before the next send are
		// used.
		String email = ((EditText) backup.findViewById(R.id.backupEmailInput)).getText().toString();
		if(!DialogUtils.isValidEmail(email)) {
			DialogUtils.showAlert(backup, backup.getString(R.string.invalidEmailMessage));
		}
		else {
			// Shows an indeterminate progress dialog with an empty title. The task receives it
			// along with the address.
			ProgressDialog progress = ProgressDialog.show(backup, "", backup.getString(R.string.progressMessage), true);
			// The task is given no parameters, only an empty Void array.
			new BackupRestoreTask(backup, email, progress).execute(new Void[0]);
		}
	}
	
	@Override
	protected final void refreshForNewDay() {
		// The base refresh runs before this screen's header and buttons are recolored.
		super.refreshForNewDay();
		
		//Divs
		((LinearLayout) findViewById(R.id.headerLayout)).setBackgroundColor(Color.parseColor(ThemeColors.getHeaderColor()));
		
		//Buttons
		((Button) findViewById(R.id.backupSendButton)).setBackgroundResource(ThemeColors.getButtonBackground());
		((Button) findViewById(R.id.backupCancelButton)).setBackgroundResource(ThemeColors.getButtonBackground());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.forgotBackup);
		
		//Give this window a custom title layout
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);
		
		//Title
		TextView title = (TextView) findViewById(R.id.HelpAboutAppVersion);
		title.setText(this.getResources().getString(R.string.forgotBackupTitle));
		
		final EditText emailInput = (EditText) findViewById(R.id.backupEmailInput);
		final Button receive = (Button) findViewById(R.id.backupSendButton);	
			
		//Pre-fill the saved e-mail address
		emailInput.setText(app.getEmail());
			
		//Get backup when "OK" is pressed
		receive.setOnClickListener(new ForgotBackupSendListener(this));
		
		//Cancel button
		Button cancel = (Button) findViewById(R.id.backupCancelButton);
		cancel.setOnClickListener(new ForgotBackupCancelListener(this));
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// No dialogs are defined here; every id goes to the base class.
		Dialog dialog;
		switch(id) {
			default:
				dialog = super.onCreateDialog(id);				
		}
		return dialog;
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch(id) {
			default:
				super.onPrepareDialog(id, dialog);
		}
	}
}
