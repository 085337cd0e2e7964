/*
 * Handles the confirm button of a date dialog: it copies the DatePicker's chosen date into
 * babyBirth.helper, shows the result in babyBirth.firstView, then dismisses the dialog.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;

import java.util.Locale;

final class BabyBirthDateListener implements DialogInterface.OnClickListener {

	private final BabyBirth babyBirth;
	private final DatePicker datePicker;
	
	BabyBirthDateListener(BabyBirth babyBirth, DatePicker datePicker) {
		this.babyBirth = babyBirth;
		this.datePicker = datePicker;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {

		datePicker.requestFocus(View.FOCUS_FORWARD);
		// Each call's return value replaces helper, so the three calls must be chained and
		// assigned in this order.
		babyBirth.helper = babyBirth.helper.f(datePicker.getYear());
		// DatePicker months run from 0 to 11, so one is added; picking March gives 2 + 1 = 3.
		babyBirth.helper = babyBirth.helper.g(datePicker.getMonth() + 1);
		babyBirth.helper = babyBirth.helper.h(datePicker.getDayOfMonth());

		// Setup date formatter
		a.a.a.e.c dateFormatDay = a.a.a.e.a_2.d().a(
			new Locale(babyBirth.app.getLanguageCode(), babyBirth.app.getCountryCode())
		);
		
		// Update the displayed date
		babyBirth.firstView.setText(babyBirth.helper.a(dateFormatDay));
	
		dialog.dismiss();
	}

}
