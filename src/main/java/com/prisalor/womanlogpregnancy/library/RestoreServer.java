/*
 * Shows the login form for restoring from the server, with a custom title bar, login and password
 * fields, and submit, forgot and back buttons. The login field is prefilled with the app's stored
 * email. The submit listener receives both field views and this activity. applyTheme recolours the
 * background and all three buttons and needs the layout from onCreate to be in place.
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

public class RestoreServer extends CommonActivity {

	@Override
	protected final void applyTheme(){
	    super.applyTheme();
    	
		LinearLayout l = (LinearLayout) findViewById(R.id.formBackground);
		l.setBackgroundColor(Color.parseColor(ThemeColors.getBackgroundColor()));
		
	    Button b = (Button) findViewById(R.id.serverSubmitButton);
	    b.setBackgroundResource(ThemeColors.getButtonBackground());
	    b = (Button) findViewById(R.id.restoreServerBackButton);
	    b.setBackgroundResource(ThemeColors.getButtonBackground());
	    b = (Button) findViewById(R.id.forgotButton);
	    b.setBackgroundResource(ThemeColors.getButtonBackground());
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, and the setFeatureInt call must come after it, or the
		// custom title layout is not applied.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		setContentView(R.layout.restoreServer);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);

		TextView tv = (TextView) findViewById(R.id.HelpAboutAppVersion);
		tv.setText(getResources().getString(R.string.restoreFromServer));

		EditText server_login = (EditText) findViewById(R.id.serverLoginEdit);
		EditText server_password = (EditText) findViewById(R.id.serverPasswordEdit);

		Button save_server = (Button) findViewById(R.id.serverSubmitButton);

		// The field is filled once at creation; the password field is left empty for the user.
		server_login.setText(app.getEmail());

		// The listener is handed the EditText views themselves, not their current text.
		save_server.setOnClickListener(new SaveCredentialsListener(this, server_login, server_password));

		Button forgot = (Button) findViewById(R.id.forgotButton);
		forgot.setOnClickListener(new ForgotBackupOpenListener(this));

		Button back = (Button) findViewById(R.id.restoreServerBackButton);
		back.setOnClickListener(new RestoreServerCloseListener(this));
	}

	/**
	 * Dialog creation and preparation are left entirely to CommonActivity.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		return super.onCreateDialog(id);
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
}
