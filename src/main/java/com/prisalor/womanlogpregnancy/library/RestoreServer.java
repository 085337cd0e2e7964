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
    	
		LinearLayout l = (LinearLayout) findViewById(ViewIds.formBackground);
		l.setBackgroundColor(Color.parseColor(ThemeColors.getBackgroundColor()));
		
	    Button b = (Button) findViewById(ViewIds.serverSubmitButton);
	    b.setBackgroundResource(ThemeColors.getButtonBackground());
	    b = (Button) findViewById(ViewIds.restoreServerBackButton);
	    b.setBackgroundResource(ThemeColors.getButtonBackground());
	    b = (Button) findViewById(ViewIds.forgotButton);
	    b.setBackgroundResource(ThemeColors.getButtonBackground());
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		setContentView(LayoutIds.restoreServer);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutIds.customTitle);

		TextView tv = (TextView) findViewById(ViewIds.titleText);
		tv.setText(getResources().getString(StringIds.restoreFromServer));

		EditText server_login = (EditText) findViewById(ViewIds.serverLoginEdit);
		EditText server_password = (EditText) findViewById(ViewIds.serverPasswordEdit);

		Button save_server = (Button) findViewById(ViewIds.serverSubmitButton);

		server_login.setText(app.getEmail());

		save_server.setOnClickListener(new SaveCredentialsListener(this, server_login, server_password));

		Button forgot = (Button) findViewById(ViewIds.forgotButton);
		forgot.setOnClickListener(new ForgotBackupClickListener2(this));

		Button back = (Button) findViewById(ViewIds.restoreServerBackButton);
		back.setOnClickListener(new RestoreServerCloseListener(this));
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		return super.onCreateDialog(id);
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
}
