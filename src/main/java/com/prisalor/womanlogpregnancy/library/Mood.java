/*
 * Builds a mood picker for one date, which it reads from three int extras of the launching intent.
 * Opening and leaving the form are paired with ad and log calls. onCreate relies on settings
 * holding the parallel arrays moodNames, moodIconIds and moodTextIds in the same order, because a
 * code's position in moodNames selects its icon and label. The moodSaveButton gets a
 * MoodRemoveListener, which deletes the date's stored mood, broadcasts day_note.updated and
 * closes.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Lists every mood for one note date: the moods used before come first, sorted by code, then the
 * rest of the catalog. Tapping a mood stores it for the date and closes.
 */
public class Mood extends CommonActivity {

	ArrayList<HashMap<String, Object>> moodList = new ArrayList<HashMap<String, Object>>();
	List<String> moodItems;
	/**
	 * Read once in onCreate, before the list rows are built.
	 */
	String selectedCode;
	a.a.a.r dayValue;

	@Override
	protected final void refreshForNewDay() {
		// Reapplies the theme background and button drawables each time this refresh runs.
		super.refreshForNewDay();

		((LinearLayout) findViewById(R.id.moodLayout)).setBackgroundColor(Color
				.parseColor(ThemeColors.getBackgroundColor()));
		((Button) findViewById(R.id.moodSaveButton))
				.setBackgroundResource(ThemeColors.getButtonBackground());
		((Button) findViewById(R.id.moodCancelButton))
				.setBackgroundResource(ThemeColors.getButtonBackground());
	}

	@Override
	public void onBackPressed() {
		// The ad is requested before super.onBackPressed finishes the activity.
		app.loadAdForPlacement("INT_SAVE_PARAMETER");

		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must come before setContentView, and setFeatureInt after it, or the
		// custom title is not applied.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.mood);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.window_title);

		// A missing key reads as 0. If the intent has no extras at all, getExtras returns null and
		// this line throws.
		dayValue = new a.a.a.r(getIntent().getExtras().getInt("dayOfTheNoteYear"), getIntent()
				.getExtras().getInt("dayOfTheNoteMonth"), getIntent().getExtras().getInt(
				"dayOfTheNoteDay"));

		TextView title = (TextView) findViewById(R.id.HelpAboutAppVersion);
		// If the package name is not found, the title keeps the text from its layout.
		try {
			title.setText(getPackageManager().getApplicationLabel(getApplicationInfo()) + " v."
					+ getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
		}

		((Button) findViewById(R.id.moodSaveButton)).setOnClickListener(new MoodRemoveListener(this));
		((Button) findViewById(R.id.moodCancelButton)).setOnClickListener(new MoodCancelListener(this));

		selectedCode = settings.getMood(dayValue);

		// The used moods, then every catalog mood not among them
		moodItems = settings.getDistinctMoods();
		// This sorts the field's own list in place. codes then appends the remaining catalog codes
		// in catalog order and skips duplicates. For example, used [c, a] with catalog [a, b, c,
		// d] gives [a, c, b, d].
		Collections.sort(moodItems);
		ArrayList<String> codes = new ArrayList<String>(moodItems);
		for (String code : settings.moodNames) {
			if (!codes.contains(code)) {
				codes.add(code);
			}
		}

		for (String code : codes) {
			// The icon and label of each row come from the same index in the parallel arrays as
			// the code's position in moodNames.
			int index = indexOfValue(settings.moodNames, code);
			HashMap<String, Object> row = new HashMap<String, Object>();
			row.put("code", code);
			row.put("image", settings.moodIconIds[index]);
			row.put("mood", getString(settings.moodTextIds[index]));
			moodList.add(row);
		}

		ListView list = (ListView) findViewById(R.id.moodList);
		// Only image and mood are bound to views. The code stays in each row map without being
		// shown.
		list.setAdapter(new MoodListAdapter(this, this, moodList, R.layout.mood_row, new String[] {
				"image", "mood" }, new int[] { R.id.moodImage, R.id.moodName }));
		list.setOnItemClickListener(new MoodItemClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the form logs ANY_PARAMETER_FORM_OPENED, and onResume requests an ad under the
		// same placement name each time the form is shown.
		app.sendNetLog("ANY_PARAMETER_FORM_OPENED");
	}

	@Override
	protected void onResume() {
		super.onResume();
		app.loadAdForPlacement("ANY_PARAMETER_FORM_OPENED");
	}
}
