/*
 * Screen for sending a backup to a server to an email address. The email field is filled from
 * app.getEmail(). EmptyTextButtonWatcher links the OK button to the field's text,
 * ServerSendClickListener receives the field so it can read it on click, and
 * BackupDoneClickListener handles cancel. refreshForNewDay applies the theme colors.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BackupServer extends CommonActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must come before setContentView; setFeatureInt after it then installs the customTitle
		// layout.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE); 
		
		final EditText emailInput; 
		final Button serverButton;
		
		setContentView(R.layout.backupServer);
		
	    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);
		
		((TextView) findViewById(R.id.HelpAboutAppVersion)).setText(getResources().getString(R.string.serverBackup));
		
		emailInput = (EditText) findViewById(R.id.serverInput);
		
		serverButton = (Button) findViewById(R.id.serverOkButton);
		
		// The watcher is attached before setText, so filling in the stored email already triggers
		// it and the OK button matches the starting text.
		emailInput.addTextChangedListener(new EmptyTextButtonWatcher(this, emailInput, serverButton));
		
		emailInput.setText(app.getEmail());
		
		serverButton.setOnClickListener(new ServerSendClickListener(this, emailInput));
		
		((Button) findViewById(R.id.serverCancelButton)).setOnClickListener(new BackupDoneClickListener(this));
	}
	
	@Override
	protected final void refreshForNewDay() {
		super.refreshForNewDay();
		
    	((LinearLayout) findViewById(R.id.backupLayout)).setBackgroundColor(Color.parseColor(ThemeColors.getHeaderColor()));
    	((Button) findViewById(R.id.serverOkButton)).setBackgroundResource(ThemeColors.getButtonBackground());
    	((Button) findViewById(R.id.serverCancelButton)).setBackgroundResource(ThemeColors.getButtonBackground());
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Only passes through to the superclass, as does onPrepareDialog.
		return super.onCreateDialog(id);
		
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
}
