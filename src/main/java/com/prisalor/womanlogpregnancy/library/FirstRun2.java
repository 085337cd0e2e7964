/*
 * Runs the second setup step, which covers the e-mail opt-in. The checkbox and address field are
 * filled from the app's saved values, and the toggle listener shows or hides the input. Next and
 * OK each receive the checkbox and input so they can read the current values when pressed. The
 * title and OK label depend on app.isThreeStepSetup.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.Dialog;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

public class FirstRun2 extends CommonActivity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.firstRun2);
		
		//Give this window a custom title layout
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);
		
		//Title
		TextView title = (TextView) findViewById(R.id.HelpAboutAppVersion);
		// Shows "2 / 3" in a three-step setup and "2 / 2" otherwise.
		if(app.isThreeStepSetup() == true) {
			title.setText(getPackageManager().getApplicationLabel(getApplicationInfo()) + " - 2 / 3");
		}
		else {
			title.setText(getPackageManager().getApplicationLabel(getApplicationInfo()) + " - 2 / 2");
		}
		
	    final CheckBox emailCheckBox = (CheckBox) findViewById(R.id.emailCheckBox);
		TextView emailCheckBoxLabel = (TextView) findViewById(R.id.emailCheckBoxLabel);
		// The label reads as the input title followed by the note in parentheses.
		emailCheckBoxLabel.setText(this.getResources().getString(R.string.emailInputTitle) + " (" + this.getResources().getString(R.string.emailInputNote) + ")");
	    final EditText emailInput = (EditText) findViewById(R.id.emailInput);
	    final TextView emailInputLabel = (TextView) findViewById(R.id.emailInputLabel);
	    
	    //Restore the saved options
	    emailInput.setText(app.getEmail());
	    emailCheckBox.setChecked(app.isEmailEnabled());
	    if(app.isEmailEnabled() == true) {
	    	emailInput.setVisibility(View.VISIBLE);
	    	emailInputLabel.setVisibility(View.VISIBLE);
	    }
	    else {
	    	// INVISIBLE hides the input but keeps its space, so the layout does not shift when the
	    	// checkbox is toggled.
	    	emailInput.setVisibility(View.INVISIBLE);
	    	emailInputLabel.setVisibility(View.INVISIBLE);
	    }

	    // The listener is attached after the saved checked state is restored, so restoring that
	    // state does not call it.
	    emailCheckBox.setOnCheckedChangeListener (new FirstRun2EmailToggleListener(this, emailInput, emailInputLabel));

	    //"Next" button
		Button next = (Button) findViewById(R.id.firstRun2NextButton);
		next.setOnClickListener(new FirstRun2NextListener(this, emailCheckBox, emailInput));
		
		//"OK" button
		Button ok = (Button)findViewById(R.id.firstRun2OkButton);
		// In a two-step setup, OK finishes the setup and shows the finish label.
		if(app.isThreeStepSetup() == false) {
			ok.setText(R.string.finishLabel);
		}
		ok.setOnClickListener(new FirstRun2SaveListener(this, emailCheckBox, emailInput));
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch(id) {
			// The activity has no dialogs of its own, so every id goes to the base class.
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
