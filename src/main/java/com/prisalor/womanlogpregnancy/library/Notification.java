/*
 * Edits the weekly notification settings, using working values loaded from app in onCreate. The
 * time row opens dialog 24 and the count row opens dialog 25 through their listeners. The checkbox
 * shows or hides the detail rows, and NotificationSaveListener gets the checkbox along with this
 * activity. Dialogs are built once in onCreateDialog, and dialog 25 is reset from pickerValue in
 * onPrepareDialog each time it opens.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.galrelio.manacalc.NumberPicker;

/**
 * Settings of the weekly notification: on or off, its time, and how many days before the new
 * week it comes. timeSetting and pickerValue are working copies, stored only by Save.
 */
public class Notification extends CommonActivity {

	/**
	 * Picker of dialog 25, kept so onPrepareDialog can reset it; it is null until dialog 25 is
	 * first created.
	 */
	private NumberPicker counter;

	@Override
	protected final void refreshForNewDay() {
		super.refreshForNewDay();

		((LinearLayout) findViewById(R.id.notificationLayout)).setBackgroundColor(Color
				.parseColor(ThemeColors.getBackgroundColor()));
		((Button) findViewById(R.id.notificationSaveButton))
				.setBackgroundResource(ThemeColors.getButtonBackground());
		((Button) findViewById(R.id.notificationCloseButton))
				.setBackgroundResource(ThemeColors.getButtonBackground());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The custom title must be requested before setContentView, and setFeatureInt can only
		// fill it afterwards.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.notification);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.window_title);

		TextView title = (TextView) findViewById(R.id.HelpAboutAppVersion);
		try {
			// The title reads label + " v." + versionName; if the package lookup fails, the title
			// keeps its layout text.
			title.setText(getPackageManager().getApplicationLabel(getApplicationInfo()) + " v."
					+ getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
		}

		// These load before the listeners and setChecked below. A null time leaves the box
		// unchecked.
		timeSetting = app.getNotificationTime();
		pickerValue = app.getNotificationBefore();

		reminderOption = (TextView) findViewById(R.id.notificationTime);
		reminderOption.setOnClickListener(new NotificationFirstDialogListener(this));
		notificationOption = (TextView) findViewById(R.id.notificationBefore);
		notificationOption.setOnClickListener(new NotificationSecondDialogListener(this));

		// The rows are hidden in the layout; checking the box fills and shows them.
		CheckBox check = (CheckBox) findViewById(R.id.notificationCheck);
		check.setOnCheckedChangeListener(new NotificationCheckedListener(this,
				(LinearLayout) findViewById(R.id.notificationBeforeLayout)));
		// The listener is attached first so this call reaches it. A CheckBox only fires on a
		// change, so with a null time the box stays unchecked, no callback runs and the rows stay
		// hidden.
		check.setChecked(timeSetting != null);

		((Button) findViewById(R.id.notificationSaveButton))
				.setOnClickListener(new NotificationSaveListener(this, check));
		((Button) findViewById(R.id.notificationCloseButton))
				.setOnClickListener(new NotificationCloseListener(this));
	}

	/**
	 * 24 and 25 are the time and count dialogs of CommonActivity, here with listeners that also
	 * show the choice on this screen.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 24:
			// The dialog starts at 00:00 here. onPrepareDialog passes id 24 to the superclass.
			return new TimePickerDialog(this, new TimeOfDayListener(this), 0, 0,
					DateFormat.is24HourFormat(this));
		case 25:
			AlertDialog.Builder builder;
			// Inside a parent activity, the builder uses the parent as its context.
			if (getParent() == null) {
				builder = new AlertDialog.Builder(this);
			} else {
				builder = new AlertDialog.Builder(getParent());
			}
			LinearLayout pickerLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.av, null);
			counter = (NumberPicker) pickerLayout.findViewById(R.id.ej);
			// Only the upper bound, 6, is set; the lower bound is the picker's default.
			counter.setMaxValue(6);
			builder.setView(pickerLayout).setTitle(R.string.dt)
					.setPositiveButton(R.string.ok, new NumberPickerConfirmListener(this, counter))
					.setNegativeButton(R.string.cancel, new CancelOptionListener(this));
			return builder.create();
		default:
			return super.onCreateDialog(id);
		}
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		if (id == 25) {
			// The picker is reset to the working value on every show, so a value left by a
			// cancelled pick does not stay in it.
			counter.setValue(pickerValue);
		} else {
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
