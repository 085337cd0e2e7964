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
    	
		LinearLayout l = (LinearLayout) findViewById(ViewIds.formBackground);
		l.setBackgroundColor(Color.parseColor(ThemeColors.getBackgroundColor()));
		
	    Button b = (Button) findViewById(ViewIds.restoreOldServerButton);
	    b.setBackgroundResource(ThemeColors.getButtonBackground());
	    b = (Button) findViewById(ViewIds.restoreOldSdButton);
	    b.setBackgroundResource(ThemeColors.getButtonBackground());
	    b = (Button) findViewById(ViewIds.restoreOldCancelButton);
	    b.setBackgroundResource(ThemeColors.getButtonBackground());
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		setContentView(LayoutIds.restoreOld);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutIds.customTitle);

		TextView tv = (TextView) findViewById(ViewIds.titleText);
		tv.setText(getResources().getString(StringIds.restoreTitle));

		Button cancel = (Button) findViewById(ViewIds.restoreOldCancelButton);
		cancel.setOnClickListener(new RestoreOldCloseListener(this));

		Button from_sd = (Button) findViewById(ViewIds.restoreOldSdButton);
		from_sd.setOnClickListener(new RestoreOldFromSdListener(this));

		Button from_server = (Button) findViewById(ViewIds.restoreOldServerButton);
		from_server.setOnClickListener(new RestoreOldServerListener(this));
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
