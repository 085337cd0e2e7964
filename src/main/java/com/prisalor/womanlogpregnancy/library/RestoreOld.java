package com.prisalor.womanlogpregnancy.library;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RestoreOld extends CommonActivity {

	@Override
	protected final void applyTheme(){
	    super.applyTheme();
    	
		LinearLayout l = (LinearLayout) findViewById(R.id.formBackground);
		l.setBackgroundColor(Color.parseColor(ThemeColors.getBackgroundColor()));
		
	    Button b = (Button) findViewById(R.id.restoreOldServerButton);
	    b.setBackgroundResource(ThemeColors.getButtonBackground());
	    b = (Button) findViewById(R.id.restoreOldSdButton);
	    b.setBackgroundResource(ThemeColors.getButtonBackground());
	    b = (Button) findViewById(R.id.restoreOldCancelButton);
	    b.setBackgroundResource(ThemeColors.getButtonBackground());
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, and setFeatureInt only after
		// it, so these three calls must keep their order.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		setContentView(R.layout.restoreOld);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);

		// The title bar's HelpAboutAppVersion text view is reused to show the screen title rather
		// than a version.
		TextView tv = (TextView) findViewById(R.id.HelpAboutAppVersion);
		tv.setText(getResources().getString(R.string.restoreTitle));

		Button cancel = (Button) findViewById(R.id.restoreOldCancelButton);
		cancel.setOnClickListener(new RestoreOldCloseListener(this));

		Button from_sd = (Button) findViewById(R.id.restoreOldSdButton);
		from_sd.setOnClickListener(new RestoreOldFromSdListener(this));

		Button from_server = (Button) findViewById(R.id.restoreOldServerButton);
		from_server.setOnClickListener(new RestoreOldServerListener(this));
	}

	/**
	 * Both dialog hooks only defer to the base class, so any dialog ids are handled by
	 * CommonActivity.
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
