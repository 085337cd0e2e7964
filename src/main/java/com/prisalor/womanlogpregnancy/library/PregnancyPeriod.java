/*
 * Holds the dating being edited in three fields: the type code, the date for that type and the
 * length in days. onCreate loads all three from the settings, selects the matching radio button
 * and shows only that type's layout. The three date texts open dialog 70 and the length text opens
 * dialog 22. onCreateDialog builds each dialog once, and onPrepareDialog seeds its picker from the
 * fields before every showing. updateDate turns a picked date into the two info lines, using
 * pregnancyLength as the day offset.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Locale;

import net.galrelio.manacalc.NumberPicker;

/**
 * Edits the pregnancy dating: last period, due date or conception date (date dialog 70) and the
 * pregnancy length in days (dialog 22).
 */
public class PregnancyPeriod extends CommonActivity {

	RadioGroup radioGroup;
	// 1 last period, 2 due date, 3 conception
	int periodType;
	/**
	 * The date for the current periodType. It seeds the date picker and the visible date text.
	 */
	a.a.a.r pregnancyDate;
	// pregnancy length in days
	int pregnancyLength;
	LinearLayout lmpLayout, dueDateLayout, conceptionLayout;
	TextView dateText, periodCountText;
	CheckBox checkBox;
	private DatePicker datePicker;
	private NumberPicker lengthPicker;

	/**
	 * Only sets the given layout visible. Nothing here hides the other two layouts.
	 */
	final void setImageAndText(LinearLayout layout) {
		layout.setVisibility(View.VISIBLE);
	}

	/**
	 * monthOfYear is zero-based, as from DatePicker. Refreshes the info lines and the length.
	 */
	final void updateDate(int year, int monthOfYear, int dayOfMonth) {
		// Built on every call from the app's language and country.
		a.a.a.e.c formatter = a.a.a.e.a_2.d().a(new Locale(app.getLanguageCode(), app.getCountryCode()));
		// DatePicker months start at 0 and this date takes 1-based months, so January arrives as 0
		// and becomes 1.
		a.a.a.r date = new a.a.a.r(year, monthOfYear + 1, dayOfMonth);
		((TextView)lmpLayout.findViewById(R.id.periodLmpInfo)).setText(getResources().getString(R.string.lmpInfoLabel) + ": " + date.c(pregnancyLength).a(formatter));
		((TextView)dueDateLayout.findViewById(R.id.periodDueInfo)).setText(getResources().getString(R.string.dueDateInfoLabel) + ": " + date.e(pregnancyLength).a(formatter));
		// Set from the field, not from the arguments, so it always shows the stored length.
		periodCountText.setText(String.valueOf(pregnancyLength));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.pregnancy_period);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);
		((TextView)findViewById(R.id.HelpAboutAppVersion)).setText(getResources().getString(R.string.settingsLabel5));

		radioGroup = (RadioGroup)findViewById(R.id.periodTypeGroup);
		lmpLayout = (LinearLayout)findViewById(R.id.aW);
		dueDateLayout = (LinearLayout)findViewById(R.id.cT);
		conceptionLayout = (LinearLayout)findViewById(R.id.ay);
		periodCountText = (TextView)findViewById(R.id.periodCountText);

		pregnancyDate = settings.getPregnancyPeriodDate();
		// From here on, the dialogs change these fields, not the settings.
		pregnancyLength = settings.getPregnancyPeriodLength();
		((CheckBox)findViewById(R.id.ce)).setChecked(settings.getPregnancyPeriodWeeksFromStart() == 2);
		((CheckBox)findViewById(R.id.cf)).setChecked(settings.getPregnancyPeriodWeeksFromStart() == 2);
		// Both boxes were just given the same state, and the due-date type picks cf while the
		// other types pick ce.
		checkBox = (CheckBox)findViewById(settings.isDueDateType() ? R.id.cf : R.id.ce);

		// Checked before the type listener is attached, so the stored date is not shifted.
		if (settings.isDueDateType()) {
			// Each branch keeps the type code, the radio id and the date text of one layout
			// together.
			periodType = 2;
			radioGroup.check(R.id.dz);
			dateText = (TextView)dueDateLayout.findViewById(R.id.cu);
		} else if (settings.isConceptionType()) {
			periodType = 3;
			radioGroup.check(R.id.dy);
			dateText = (TextView)conceptionLayout.findViewById(R.id.cv);
		} else {
			periodType = 1;
			radioGroup.check(R.id.du);
			dateText = (TextView)lmpLayout.findViewById(R.id.ct);
		}
		// Relies on the layout: each date text sits directly in its type's LinearLayout, so only
		// that layout is made visible.
		setImageAndText((LinearLayout)dateText.getParent());
		dateText.setText(pregnancyDate.a(a.a.a.e.a_2.d().a(new Locale(app.getLanguageCode(), app.getCountryCode()))));
		// i() is 1-based, so 1 is subtracted to match the zero-based month updateDate expects, and
		// updateDate adds it back. For example, month 3 passes as 2 and is rebuilt as 3.
		updateDate(pregnancyDate.h(), pregnancyDate.i() - 1, pregnancyDate.j());
		radioGroup.setOnCheckedChangeListener(new PregnancyPeriodTypeListener(this));

		// All three date texts open the same dialog 70, which edits pregnancyDate whatever the
		// type.
		lmpLayout.findViewById(R.id.ct).setOnClickListener(new PregnancyPeriodLmpDateListener(this));
		dueDateLayout.findViewById(R.id.cu).setOnClickListener(new PregnancyPeriodDueDateListener(this));
		conceptionLayout.findViewById(R.id.cv).setOnClickListener(new PregnancyPeriodConceptionDateListener(this));
		periodCountText.setOnClickListener(new ShowLengthDialogClickListener(this));
		findViewById(R.id.periodSaveButton).setOnClickListener(new SavePregnancyPeriodListener(this));
		findViewById(R.id.periodCancelButton).setOnClickListener(new CancelPregnancyPeriodListener(this));
	}

	@Override
	protected final void refreshForNewDay() {
		super.refreshForNewDay();
		((Button)findViewById(R.id.periodSaveButton)).setBackgroundResource(ThemeColors.getButtonBackground());
		((Button)findViewById(R.id.periodCancelButton)).setBackgroundResource(ThemeColors.getButtonBackground());
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog.Builder builder;
		// When the activity runs inside a parent activity, the dialog is built on the parent's
		// context.
		if (getParent() == null)
			builder = new AlertDialog.Builder(this);
		else
			builder = new AlertDialog.Builder(getParent());

		switch (id) {
			// Not cancelable, so only the two buttons close it. The picker is kept in a field so
			// onPrepareDialog can reach it.
			case 70: // date
				datePicker = new DatePicker(this);
				builder.setView(datePicker)
					.setCancelable(false)
					.setPositiveButton(R.string.ok, new DatePickerDateSetListener(this, datePicker))
					.setNegativeButton(R.string.cancel, new DialogCancelListener(this));
				return builder.create();
			// Left cancelable, so the back key can close it without going through the cancel
			// button's listener.
			case 22: // length in days
				View lengthLayout = getLayoutInflater().inflate(R.layout.av, null);
				lengthPicker = (NumberPicker)lengthLayout.findViewById(R.id.ej);
				builder.setView(lengthLayout)
					.setPositiveButton(R.string.ok, new PregnancyPeriodNumberListener(this, lengthPicker))
					.setNegativeButton(R.string.cancel, new PregnancyPeriodCancelListener(this));
				return builder.create();
			default:
				return super.onCreateDialog(id);
		}
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
			case 70:
				// Runs before every showing, so reopening the dialog shows the current
				// pregnancyDate and not the date it was built with. The month is made zero-based
				// again for DatePicker.
				datePicker.updateDate(pregnancyDate.h(), pregnancyDate.i() - 1, pregnancyDate.j());
				break;
			case 22:
				// The picker is set from the current field on each showing as well.
				lengthPicker.setValue(pregnancyLength);
				break;
			default:
				super.onPrepareDialog(id, dialog);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		app.sendNetLog("SETTINGS_MENU_FORM_CHOSEN");
	}

	@Override
	protected void onResume() {
		super.onResume();
		app.loadAdForPlacement("SETTINGS_MENU_FORM_CHOSEN");
	}
}
