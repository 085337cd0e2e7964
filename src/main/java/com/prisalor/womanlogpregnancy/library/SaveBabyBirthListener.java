/*
 * Save handler for the birth screen. It settles the birth date and time, reads sex, name, weight
 * and length from the form, and stores them through the activity's settings. It then broadcasts
 * the day-note, birth-date and week-notification updates, asks for the save-placement ad, and
 * closes the screen.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

final class SaveBabyBirthListener implements View.OnClickListener {

	final BabyBirth activity;

	private final RadioGroup sexRadioGroup;

	private final EditText nameEditText;

	SaveBabyBirthListener(final BabyBirth a, final RadioGroup sexRG,
			final EditText nameEdit) {
		activity = a;
		sexRadioGroup = sexRG;
		nameEditText = nameEdit;
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final void onClick(View v) {
		// Either branch leaves timeSettingDefault non-null before saveBabyBirth reads it.
		if (activity.timeSettingDefault == null) {
			// no birth date chosen yet
			activity.timeSettingDefault = activity.helper.e();
			activity.timeSettingDefault = activity.timeSettingDefault.h();
		} else {
			// copy the time fields onto the chosen date
			activity.timeSettingDefault = activity.timeSettingDefault.g(activity.helper.h());
			activity.timeSettingDefault = activity.timeSettingDefault.h(activity.helper.i());
			activity.timeSettingDefault = activity.timeSettingDefault.i(activity.helper.j());
		}

		// sex stays null when neither radio button is checked.
		String sex = null;
		if (sexRadioGroup.getCheckedRadioButtonId() == R.id.sexBoy) {
			sex = "boy";
		} else if (sexRadioGroup.getCheckedRadioButtonId() == R.id.girl_radio) {
			sex = "girl";
		}

		String weightValue = "";
		// An empty text (no value shown) saves an empty string.
		if (!"".equals(activity.weightText.getText().toString())) {
			// Weight is kept in kilograms on the activity and saved as an integer string of weight
			// times 10000, with the cast truncating any remainder. For example, 3.25 kg gives
			// "32500".
			weightValue = String.valueOf((int)(activity.weight.floatValue() * 10000));
		}

		String lengthValue = "";
		if (!"".equals(activity.heightText.getText().toString())) {
			// height is in centimetres, as the length dialog sets it, and is saved times 100 and
			// truncated. For example, 50.5 gives "5050".
			lengthValue = String.valueOf((int)(activity.height.floatValue() * 100));
		}

		activity.settings.saveBabyBirth(
				activity.timeSettingDefault, nameEditText.getText().toString(),
				sex, weightValue, lengthValue);
		final Intent i = new Intent("day_note.updated");
		activity.sendBroadcast(i);
		final Intent i2 = new Intent("birht_date.updated");
		activity.sendBroadcast(i2);
		final Intent in;
		// Same action choice as on clearing: adsEnabled true gives the pro week-notification
		// action, false the free one.
		if (activity.app.adsEnabled) {
			in = new Intent(
					"com.prisalor.womanlogpregnancy.pro.week_notification.next");
		} else {
			in = new Intent(
					"com.prisalor.womanlogpregnancy.free.week_notification.next");
		}
		activity.sendBroadcast(in);
		activity.app.loadAdForPlacement("INT_SAVE_PARAMETER");
		activity.finish();
	}
}
