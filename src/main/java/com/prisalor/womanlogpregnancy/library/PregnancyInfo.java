/*
 * Reads a year, month and day from the intent extras into a date and titles the window with the
 * app label and version name. The week, the description and the picture are filled only when the
 * settings give a non-zero week for that date. The description and picture are found by resource
 * name through getIdentifier, which returns 0 when no resource has the name. refreshForNewDay
 * colours the background and the close button from ThemeColors.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the week, the fetal picture and the week's description for one note date. A date outside
 * the pregnancy (week number 0) leaves them empty.
 */
public class PregnancyInfo extends CommonActivity {

	@Override
	protected final void refreshForNewDay() {
		// The colours are read from ThemeColors on every call, so a theme change shows on the next
		// refresh.
		super.refreshForNewDay();

		((LinearLayout) findViewById(R.id.pregnancyInfoLayout)).setBackgroundColor(Color
				.parseColor(ThemeColors.getBackgroundColor()));
		((Button) findViewById(R.id.pregnancyInfoCloseButton))
				.setBackgroundResource(ThemeColors.getButtonBackground());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.pregnancy_info);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.window_title);

		// The month extra goes into the date unchanged, so senders pass the 1-based value that i()
		// returns. getInt gives 0 for a missing key.
		a.a.a.r day = new a.a.a.r(getIntent().getExtras().getInt("dayOfTheNoteYear"), getIntent()
				.getExtras().getInt("dayOfTheNoteMonth"), getIntent().getExtras().getInt(
				"dayOfTheNoteDay"));

		TextView title = (TextView) findViewById(R.id.HelpAboutAppVersion);
		// The lookup is for this app's own package. If it throws, the title keeps the text the
		// layout gave it.
		try {
			title.setText(getPackageManager().getApplicationLabel(getApplicationInfo()) + " v."
					+ getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
		}

		// The same resources as the day note's fetal panel, named by the day of pregnancy
		if (settings.getWeekNumber(day) != 0) {
			((TextView) findViewById(R.id.pregnancyInfoWeek)).setText(getString(R.string.week)
					+ ": " + settings.getWeekNumber(day));
			((TextView) findViewById(R.id.pregnancyInfoText)).setText(getResources().getIdentifier(
					"pregnancy_week_" + settings.getDayOfPregnancy(day), "string", getPackageName()));
			((ImageView) findViewById(R.id.pregnancyInfoImage)).setImageResource(getResources()
					.getIdentifier("fetal_picture_week_" + settings.getDayOfPregnancy(day),
							"drawable", getPackageName()));
		}

		((Button) findViewById(R.id.pregnancyInfoCloseButton))
				.setOnClickListener(new PregnancyInfoCloseListener(this));
	}
}
