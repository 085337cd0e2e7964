/*
 * Edits an existing pregnancy calendar profile or creates a new one, and the "pk" extra chooses
 * which: -1 means a new calendar. In edit mode the stored ListEntry fills the name and description
 * fields, and the date-type choice is hidden. In create mode the user picks one of three date
 * types from the radio group, and updateDateDisplay shows the matching layout with the formatted
 * date. The date picker dialog (id 70) is preset from the date field in onPrepareDialog.
 * saveRecord writes through storage, reloads settings and, for an enabled profile, sends update
 * broadcasts before returning RESULT_OK.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Locale;

import net.galrelio.manacalc.NumberPicker;

public class OtherCalendarsEdit extends CommonActivity {
	
	/**
	 * The loaded profile in edit mode and null in create mode, so any code reading it must first
	 * check that calendarId != -1.
	 */
	ListEntry calendar;
	
	/**
	 * Primary key from the "pk" extra; -1 marks create mode and picks the branch in both onCreate
	 * and saveRecord.
	 */
	private int calendarId;

	private EditText nameEdit, descriptionEdit;
	private CheckBox pregnancyCheckBox;
	
	RadioGroup dateTypeGroup;
	private LinearLayout dueDateLayout, lmpLayout, conceptionLayout;
	/**
	 * Shared reference that onCreate and updateDateDisplay each point at whichever help text they
	 * are handling, so after a call it holds only the last view touched.
	 */
	private TextView dateText;
	
	/**
	 * Chosen start date. Only the create branch of onCreate sets it, and updateDateDisplay and
	 * onPrepareDialog(70) read it.
	 */
	protected a.a.a.r date;
	/**
	 * 1 is LMP, 2 is due date and 3 is conception, matching the layouts in updateDateDisplay and
	 * the labels saveRecord stores; any other value leaves the display unchanged and saves an
	 * empty label.
	 */
	protected int dateType;
	protected int periodLength;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.otherCalendarsEdit);
		
		Intent intent = getIntent();
        calendarId = intent.getIntExtra("pk", -1);
        
        nameEdit = (EditText)findViewById(R.id.calendarNameEdit);
        descriptionEdit = (EditText)findViewById(R.id.calendarDescriptionEdit);
        pregnancyCheckBox = (CheckBox)findViewById(R.id.activeCheckBox);
        dateTypeGroup = (RadioGroup)findViewById(R.id.dateTypeGroup);
        dueDateLayout = (LinearLayout)findViewById(R.id.firstOptionLayout);
        lmpLayout = (LinearLayout)findViewById(R.id.secondOptionLayout);
        conceptionLayout = (LinearLayout)findViewById(R.id.thirdOptionLayout);
        
        // Read once. It feeds the info lines, the week picker and createProfile, so changes made
        // elsewhere while this screen is open are not seen.
        periodLength = settings.getPregnancyPeriodLength();
        
        Log.d("calendarId: ", String.valueOf(calendarId));
        
        if(calendarId != -1) {
        	// Edit an existing calendar
        	calendar = storage.getProfile(calendarId);
        	// An empty stored title is shown as the localized default name, so saving without
        	// editing the field stores that default rather than an empty title.
        	if(calendar.getTitle().equals(""))
        		nameEdit.setText(getResources().getString(R.string.defaultCalendarName));
        	else
        		nameEdit.setText(calendar.getTitle());
        	descriptionEdit.setText(calendar.getValue());
        	// saveRecord still reads this checkbox after it is hidden, so for the selected profile
        	// its layout state decides the enable flag.
        	if(calendar.isSelected())
        		pregnancyCheckBox.setVisibility(View.GONE);
        	// With only one profile left the remove button is hidden, so the last calendar cannot
        	// be deleted from this screen.
        	if(storage.getProfiles().size()==1)
        		findViewById(R.id.removeButton).setVisibility(View.GONE);
        	// The start date cannot be changed while editing; saveRecord writes only the name, the
        	// description and the checkbox.
        	dateTypeGroup.setVisibility(View.GONE);
        } else {
        	// Add a new calendar
        	calendar = null;
        	date = new a.a.a.r().d(5);
        	findViewById(R.id.removeButton).setVisibility(View.GONE);
        	// dateType is set by hand because check() runs before the change listener is attached,
        	// so the listener does not fire for this first selection.
        	dateTypeGroup.check(R.id.lmpRadio);
        	dateType = 1;
        	// Must come after date and dateType are set, since it formats date for the chosen
        	// type.
        	updateDateDisplay();
        	dateTypeGroup.setOnCheckedChangeListener(new OtherCalendarsTypeChangeListener(this));
	        
	        // Each of the three date texts gets its own listener before dateText moves on. The
	        // listeners stay on their views, and the field ends up pointing at the conception
	        // text.
	        dateText = (TextView)dueDateLayout.findViewById(R.id.firstOptionHelpText);
	        dateText.setOnClickListener(new OtherCalendarsDialogClickListener(this));
	        
	        dateText = (TextView)lmpLayout.findViewById(R.id.secondOptionHelpText);
	        dateText.setOnClickListener(new OtherCalendarsColorClickListener(this));
	        
	        dateText = (TextView)conceptionLayout.findViewById(R.id.thirdOptionText);
	        dateText.setOnClickListener(new OtherCalendarsNameClickListener(this));
        }
	}
	
	/**
	 * Shows the layout for dateType, hides the other two and writes date into that layout's text.
	 * Types 1 and 2 also show a second date derived from date and periodLength, while type 3 shows
	 * only the date itself.
	 */
	final void updateDateDisplay() {
        // The formatter is rebuilt on each call from the app's language and country codes.
        a.a.a.e.c formatter = a.a.a.e.a_2.d().a(new Locale(app.getLanguageCode(), app.getCountryCode()));
        
        if(dateType == 1) {
        	dateText = (TextView)lmpLayout.findViewById(R.id.secondOptionHelpText);
        	dateText.setText(date.a(formatter));
        	
        	TextView dueDateText = (TextView)lmpLayout.findViewById(R.id.lmpInfoText);
        	dueDateText.setText(getResources().getString(R.string.lmpInfoLabel)+": "+date.c(periodLength).a(formatter));
        	
        	lmpLayout.setVisibility(View.VISIBLE);
        	dueDateLayout.setVisibility(View.GONE);
        	conceptionLayout.setVisibility(View.GONE);
        } else if(dateType == 2) {
        	dateText = (TextView)dueDateLayout.findViewById(R.id.firstOptionHelpText);
        	dateText.setText(date.a(formatter));
        	
        	TextView dueDateText = (TextView)dueDateLayout.findViewById(R.id.dueDateInfoText);
        	dueDateText.setText(getResources().getString(R.string.dueDateInfoLabel)+": "+date.e(periodLength).a(formatter));
        	
        	lmpLayout.setVisibility(View.GONE);
       		dueDateLayout.setVisibility(View.VISIBLE);
       		conceptionLayout.setVisibility(View.GONE);
        } else if(dateType == 3) {
        	dateText = (TextView)conceptionLayout.findViewById(R.id.thirdOptionText);
        	dateText.setText(date.a(formatter));
        	
        	lmpLayout.setVisibility(View.GONE);
        	dueDateLayout.setVisibility(View.GONE);
        	conceptionLayout.setVisibility(View.VISIBLE);
        }
    }
	
	@Override
	protected Dialog onCreateDialog(int id) {
		switch(id){
			case 70: // date picker
		    	AlertDialog.Builder datePickerBuilder;
		    	// When this activity runs inside a parent, the dialog is built on the parent's
		    	// context, while the picker itself still uses this activity.
		    	if(getParent()==null)
		    		datePickerBuilder = new AlertDialog.Builder(OtherCalendarsEdit.this);
		    	else
		    		datePickerBuilder = new AlertDialog.Builder(getParent());
		    	final DatePicker datePicker = new DatePicker(OtherCalendarsEdit.this);
		    	// The fixed id 999 lets onPrepareDialog find the picker again inside the created
		    	// dialog.
		    	datePicker.setId(999);
		    	datePickerBuilder.setView(datePicker)
		    		.setCancelable(false)
		    		.setPositiveButton(R.string.ok, new OtherCalendarsDatePickerListener(this, datePicker))
		    		.setNegativeButton(R.string.cancel, new OtherCalendarsCancelListener(this));
		    	dialog = datePickerBuilder.create();
	    		break;
	    	// Unknown ids also clear dialog.
	    	default:
	    		dialog = null;
	    		break;
		}
		
		return dialog;
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		
		switch(id){
			case 70: // date picker
				DatePicker datePicker = (DatePicker)dialog.findViewById(999);
				// DatePicker.updateDate takes a 0-based month, so the second value is lowered by
				// one: a value of 3 reaches the picker as 2.
				datePicker.updateDate(date.h(), date.i()-1, date.j());
	    		break;
	    	case 22: // week number picker
	    	    NumberPicker lmpWeekPicker = (NumberPicker)dialog.findViewById(R.id.weekPicker);
	    	    // The week picker opens preset to periodLength.
	    	    lmpWeekPicker.setValue(periodLength);
	    		break;
			default:
				super.onPrepareDialog(id, dialog);
		}
	}
	
	@Override
	protected final void refreshForNewDay() {
		// After the base refresh, the background and the three buttons get the current theme
		// colors again.
		super.refreshForNewDay();

		((LinearLayout)findViewById(R.id.mainLayout)).setBackgroundColor(Color.parseColor(ThemeColors.getBackgroundColor()));
		((Button)findViewById(R.id.cancelButton)).setBackgroundResource(ThemeColors.getButtonBackground());
		((Button)findViewById(R.id.removeButton)).setBackgroundResource(ThemeColors.getButtonBackground());
		((Button)findViewById(R.id.saveButton)).setBackgroundResource(ThemeColors.getButtonBackground());
	}
	
	/**
	 * Asks for confirmation. "Yes" goes to OtherCalendarsRemoveListener and "no" to
	 * OtherCalendarsEmptyClickListener.
	 */
	public void removeRecord(View v) {
		String message = getString(R.string.removeQuestion)+" "+getString(R.string.removeWarning);
        AlertDialog.Builder builder = new AlertDialog.Builder(OtherCalendarsEdit.this);
		builder.setMessage(message);
        builder.setPositiveButton(R.string.yes, new OtherCalendarsRemoveListener(this));
        builder.setNeutralButton(R.string.no, new OtherCalendarsEmptyClickListener(this));
        builder.show();
	}
	
	public void cancelRecord(View v) {
		// Reports a cancel to the caller and closes without saving anything.
		setResult(RESULT_CANCELED);
		finish();
	}
	
	public void saveRecord(View v) {
		if(calendarId != -1) {
			calendar.setTitle(nameEdit.getText().toString());
			calendar.setValue(descriptionEdit.getText().toString());
			boolean enable = false;
			if(pregnancyCheckBox.isChecked())
				enable = true;
			storage.saveProfile(calendar, enable);
			// In the edit branch, settings are reloaded and the period broadcast is sent on every
			// save, even when the profile is not enabled.
			settings.reload();
	        sendBroadcast(new Intent("pregnancy_period.updated"));
			if(enable) {
				// When isAdsEnabled() is true the pro week-notification action is sent, otherwise
				// the free one.
				if(this.app.isAdsEnabled())
					sendBroadcast(new Intent("com.prisalor.womanlogpregnancy.pro.week_notification.next"));
				else
					sendBroadcast(new Intent("com.prisalor.womanlogpregnancy.free.week_notification.next"));
				sendBroadcast(new Intent("com.prisalor.womanlogpregnancy.appointment.next"));
				sendBroadcast(new Intent("com.prisalor.womanlogpregnancy.WIDGET_UPDATE"));
			}
		} else {
			// In the create branch, createProfile takes the enable flag as 0 or 1 and the date
			// type as a text label.
			int enable = 0;
			if(pregnancyCheckBox.isChecked())
				enable = 1;
			String dateDescription = "";
			if(dateType == 1)
				dateDescription = "LMP";
			else if(dateType == 2)
				dateDescription = "DueDate";
			else if(dateType == 3)
				dateDescription = "DateOfConception";
			// periodLength is the value read once in onCreate, and it is stored with the new
			// profile.
			storage.createProfile(nameEdit.getText().toString(), descriptionEdit.getText().toString(), enable, date, dateDescription, periodLength);
			// Unlike the edit branch, settings are reloaded and the broadcasts are sent only when
			// the new profile is enabled.
			if(enable==1) {
				settings.reload();
		        sendBroadcast(new Intent("pregnancy_period.updated"));
				if(this.app.isAdsEnabled())
					sendBroadcast(new Intent("com.prisalor.womanlogpregnancy.pro.week_notification.next"));
				else
					sendBroadcast(new Intent("com.prisalor.womanlogpregnancy.free.week_notification.next"));
				sendBroadcast(new Intent("com.prisalor.womanlogpregnancy.appointment.next"));
				sendBroadcast(new Intent("com.prisalor.womanlogpregnancy.WIDGET_UPDATE"));
			}
		}
		// RESULT_OK is returned whichever branch ran.
		setResult(RESULT_OK);
		finish();
	}
}
