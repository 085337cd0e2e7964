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
		String email = ((EditText) backup.findViewById(ViewIds.backupEmailInput)).getText().toString();
		if(!DialogUtils.isValidEmail(email)) {
			DialogUtils.showAlert(backup, backup.getString(StringIds.invalidEmailMessage));
		}
		else {
			ProgressDialog progress = ProgressDialog.show(backup, "", backup.getString(StringIds.progressMessage), true);
			// The task takes no parameters, so an empty Void array is passed.
			new BackupRestoreTask(backup, email, progress).execute(new Void[0]);
		}
	}
	
	@Override
	protected final void refreshForNewDay() {
		super.refreshForNewDay();
		
		//Divs
		((LinearLayout) findViewById(ViewIds.headerLayout)).setBackgroundColor(Color.parseColor(ThemeColors.getHeaderColor()));
		
		//Buttons
		((Button) findViewById(ViewIds.backupSendButton)).setBackgroundResource(ThemeColors.getButtonBackground());
		((Button) findViewById(ViewIds.backupCancelButton)).setBackgroundResource(ThemeColors.getButtonBackground());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(LayoutIds.forgotBackup);
		
		//Give this window a custom title layout
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutIds.customTitle);
		
		//Title
		TextView title = (TextView) findViewById(ViewIds.titleText);
		title.setText(this.getResources().getString(StringIds.forgotBackupTitle));
		
		final EditText emailInput = (EditText) findViewById(ViewIds.backupEmailInput);
		final Button receive = (Button) findViewById(ViewIds.backupSendButton);	
			
		//Pre-fill the saved e-mail address
		emailInput.setText(app.getEmail());
			
		//Get backup when "OK" is pressed
		receive.setOnClickListener(new ForgotBackupClickListener(this));
		
		//Cancel button
		Button cancel = (Button) findViewById(ViewIds.backupCancelButton);
		cancel.setOnClickListener(new ForgotBackupCancelListener(this));
	}
	
	/**
	 * No dialogs of its own; every id goes to super.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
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
