/*
 * Runs the first setup step, where a radio group chooses one of three ways to date the pregnancy.
 * Each option has a help label wired to its own listener, and date picker dialog 70 starts on
 * currentDate. onCreate loads the stored start date and the period length into currentDate and
 * offset. updateDateLabels then derives a date from them for the checked option and writes it into
 * that option's date text. The title shows "1 / 3" or "1 / 2" depending on app.isThreeStepSetup,
 * and Next hands control to FirstRunNextListener.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Locale;

public class FirstRun extends CommonActivity {
	
	RadioGroup optionGroup;
	protected int selection;
	TextView label;
	LinearLayout firstOption, secondOption, thirdOption;
	/**
	 * onPrepareDialog reads this value each time dialog 70 opens, so the picker always starts from
	 * the latest value.
	 */
	protected a.a.a.r currentDate;
	/**
	 * Comes from settings.getPregnancyPeriodLength() and is passed to date.c and date.e when the
	 * date labels are built.
	 */
	int offset;

	//Show the layout and unfold it vertically
	static void showLayout(LinearLayout layout) {
		layout.setVisibility(View.VISIBLE);
		ScaleAnimation animation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(500);
		animation.setInterpolator(new AccelerateInterpolator(1.0f));
		layout.startAnimation(animation);
	}
		
    /**
     * Takes a zero-based month as DatePicker does; for example, month 0 becomes 1 when the date is
     * built. If the constructor throws, the stack trace is printed and no label changes.
     */
    public final void updateDateLabels(int year, int monthOfYear, int dayOfMonth) {
		//Create a formatter based on the app's language and country
		a.a.a.e.c dateFormatter = a.a.a.e.a_2.d().a(new Locale(app.getLanguageCode(), app.getCountryCode()));

		a.a.a.r date;
    	try {
			date = new a.a.a.r(year, monthOfYear + 1, dayOfMonth);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
    	// Each branch restores all three radio texts. Only the first two also write a date line,
    	// and that line carries the other option's label.
    	if(optionGroup.getCheckedRadioButtonId() == R.id.firstOptionRadio) {
    		((RadioButton) optionGroup.findViewById(R.id.firstOptionRadio)).setText(this.getResources().getString(R.string.firstOptionLabel));
    		((RadioButton) optionGroup.findViewById(R.id.secondOptionRadio)).setText(this.getResources().getString(R.string.secondOptionLabel));
    		((RadioButton) optionGroup.findViewById(R.id.thirdOptionRadio)).setText(this.getResources().getString(R.string.thirdOptionLabel));
    		TextView label3 = (TextView) optionGroup.findViewById(R.id.firstOptionDateText);
    		// offset must already be set; onCreate assigns it before the first call.
    		label3.setText(this.getResources().getString(R.string.secondOptionLabel) + ": " + date.c(offset).a(dateFormatter));
    	}
    	
    	if(optionGroup.getCheckedRadioButtonId() == R.id.secondOptionRadio) {
    		((RadioButton) optionGroup.findViewById(R.id.firstOptionRadio)).setText(this.getResources().getString(R.string.firstOptionLabel));
    		((RadioButton) optionGroup.findViewById(R.id.secondOptionRadio)).setText(this.getResources().getString(R.string.secondOptionLabel));
    		((RadioButton) optionGroup.findViewById(R.id.thirdOptionRadio)).setText(this.getResources().getString(R.string.thirdOptionLabel));
    		TextView label3 = (TextView) optionGroup.findViewById(R.id.secondOptionDateText);
    		// The second option's date line uses the first option's label together with
    		// date.e(offset).
    		label3.setText(this.getResources().getString(R.string.firstOptionLabel) + ": " + date.e(offset).a(dateFormatter));   		
    	}
    	
    	// For the third option only the radio texts are reset; no date text is written.
    	if(optionGroup.getCheckedRadioButtonId() == R.id.thirdOptionRadio) {
    		((RadioButton) optionGroup.findViewById(R.id.firstOptionRadio)).setText(this.getResources().getString(R.string.firstOptionLabel));
    		((RadioButton) optionGroup.findViewById(R.id.secondOptionRadio)).setText(this.getResources().getString(R.string.secondOptionLabel));
    		((RadioButton) optionGroup.findViewById(R.id.thirdOptionRadio)).setText(this.getResources().getString(R.string.thirdOptionLabel));
    	}
	}
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		// A window feature must be requested before setContentView, so the order of these lines
		// matters.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.firstRun);
		
		//Give this window a custom title layout
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);
		
		//Title
		TextView title = (TextView) findViewById(R.id.HelpAboutAppVersion);
		if(app.isThreeStepSetup() == true) {
			title.setText(getPackageManager().getApplicationLabel(getApplicationInfo()) + " - 1 / 3");
		}
		else {
			title.setText(getPackageManager().getApplicationLabel(getApplicationInfo()) + " - 1 / 2");
		}
		
		currentDate = settings.getPregnancyStartDate();
		
		firstOption = (LinearLayout) findViewById(R.id.firstOptionLayout);
		secondOption = (LinearLayout)findViewById(R.id.secondOptionLayout);
		thirdOption = (LinearLayout)findViewById(R.id.thirdOptionLayout);
		
		//Help buttons		
		label = (TextView) firstOption.findViewById(R.id.firstOptionHelpText);
		label.setOnClickListener(new FirstRunLmpHelpListener(this));
		
		label = (TextView) secondOption.findViewById(R.id.secondOptionHelpText);
		label.setOnClickListener(new FirstRunDueDateHelpListener(this));
		
		label = (TextView) thirdOption.findViewById(R.id.thirdOptionText);
		label.setOnClickListener(new FirstRunConceptionHelpListener(this));
		
		//TextViews
		a.a.a.e.c dateFormatter = a.a.a.e.a_2.d().a(new Locale(app.getLanguageCode(), app.getCountryCode()));
		label.setText(currentDate.a(dateFormatter)); //Show a placeholder date
		
		optionGroup = (RadioGroup) findViewById(R.id.optionGroup);
		optionGroup.setOnCheckedChangeListener(new FirstRunMethodChangeListener(this));

		//Pre-select the first option
		RadioButton firstBtn = (RadioButton) optionGroup.findViewById(R.id.firstOptionRadio);
		firstBtn.setChecked(true);
		
		//Update the dates' labels
		offset = settings.getPregnancyPeriodLength();
		updateDateLabels(currentDate.h(), (currentDate.i() - 1), currentDate.j()); //Months are passed zero-based, as with DatePicker
		
		//Next button
		Button next = (Button) findViewById(R.id.firstRunNextButton);
		next.setOnClickListener(new FirstRunNextListener(this));
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
	    AlertDialog.Builder builder;
	    DatePicker datePicker;
		
		switch(id) {
			case 70:
				// Without a parent the activity itself is the dialog context; otherwise the parent
				// is used.
				if(getParent() == null) { //Not hosted in an activity group
					builder = new AlertDialog.Builder(this);
				}
				else {
					builder = new AlertDialog.Builder(getParent());
				}
				
				datePicker = new DatePicker(this);
				datePicker.setId(999); //Fixed id so that onPrepareDialog can find the picker

				//Date picker and cancel buttons
				builder.setView(datePicker)
				 	   .setCancelable(false)
				   	   .setPositiveButton(R.string.save, new FirstRunDatePickerListener(this, datePicker))
				   	   .setNegativeButton(R.string.cancel, new FirstRunDatePickerCancelListener(this));
				
				// The dialog is stored in the inherited dialog. Unknown ids return null
				// without calling super.
				dialog = builder.create();
			break;
			default:
		    	// Unknown ids give null, and the base class is not consulted.
		    	dialog = null;
		}
		return dialog;
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch(id) {
			case 70:	
				((DatePicker) dialog.findViewById(999)).updateDate(currentDate.h(), currentDate.i() - 1, currentDate.j());
			break;
			default:
				super.onPrepareDialog(id, dialog);
		}
	}
}
