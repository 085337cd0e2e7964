/*
 * Runs the final setup step, which sets the title and wires the Back and Done buttons to their
 * listeners. All dialog ids go to the base class.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.Dialog;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class FirstRun3 extends CommonActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.firstRun3);
		
		//Give this window a custom title layout
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);
		
		//Title
		TextView title = (TextView) findViewById(R.id.HelpAboutAppVersion);
		// The step text is "3 / 3" when app.isThreeStepSetup is true and "3 / 2" otherwise.
		if(app.isThreeStepSetup() == true) {
			title.setText(getPackageManager().getApplicationLabel(getApplicationInfo()) + " - 3 / 3");
		}
		else {
			title.setText(getPackageManager().getApplicationLabel(getApplicationInfo()) + " - 3 / 2");
		}		

	    //"Go back" button
		Button back = (Button)findViewById(R.id.firstRun3BackButton);
		// The back listener receives this activity so it can act on it.
		back.setOnClickListener(new FirstRun3BackListener(this));
		
		//"Done" button
		Button done = (Button)findViewById(R.id.firstRun3DoneButton);
		done.setOnClickListener(new FirstRun3FinishListener(this));
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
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
