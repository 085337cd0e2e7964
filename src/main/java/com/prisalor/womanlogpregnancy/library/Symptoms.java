/*
 * Shows the symptom list for one day, whose date comes from three intent extras. onCreate first
 * builds one row per catalog symptom, with code, icon and label. Codes from getEmptySymptomsMap
 * come first in sorted order, followed by the remaining catalog entries. It then loads the day's
 * stored values into valueMap and hands the rows to SymptomsListAdapter. The save, remove and
 * cancel listeners and the adapter all receive this activity, so they work on its package-visible
 * fields. refreshForNewDay reapplies the theme colors.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.pm.PackageInfo;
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

public class Symptoms extends CommonActivity {

	ArrayList<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();
	SymptomsListAdapter symptomAdapter;
	ArrayList<String> sortedKeys;
	/**
	 * Values stored for noteDate, keyed by symptom code. They are loaded after the rows are built
	 * and kept apart from the rows.
	 */
	HashMap<String, Integer> valueMap;
	private HashMap<String, Integer> selectedValues;
	String[] columnKeys;
	int[] columnViewIds;
	int selectedPosition = -2;
	ListView symptomList;
	String themeName;
	a.a.a.r noteDate;

	@Override
	protected final void refreshForNewDay() {
		super.refreshForNewDay();

		// Applies the theme's divider, background and button backgrounds. onCreate sets the
		// divider from R.drawable.listDivider instead.
		symptomList.setDivider(this.getResources().getDrawable(
				ThemeColors.getListDivider()));
		((LinearLayout) findViewById(R.id.mainLayout)).setBackgroundColor(Color
				.parseColor(ThemeColors.getBackgroundColor()));
		((Button) findViewById(R.id.saveButton))
				.setBackgroundResource(ThemeColors.getButtonBackground());
		((Button) findViewById(R.id.removeButton))
				.setBackgroundResource(ThemeColors.getButtonBackground());
		((Button) findViewById(R.id.cancelButton))
				.setBackgroundResource(ThemeColors.getButtonBackground());

		themeName = ThemeColors.getThemeName();
	}

	@Override
	public void onBackPressed() {
		// Requests the INT_SAVE_PARAMETER ad placement before the default back handling closes the
		// activity.
		app.loadAdForPlacement("INT_SAVE_PARAMETER");

		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TextView version;
		PackageInfo versionInfo;
		HashMap<String, Object> symptomRow;
		String code;
		int index;

		// Custom title bar
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.symptoms);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.customTitle);

		// Requires an intent with extras. Any missing date key among dayOfTheNoteYear,
		// dayOfTheNoteMonth and dayOfTheNoteDay reads as 0.
		this.noteDate = new a.a.a.r(this.getIntent().getExtras()
				.getInt("dayOfTheNoteYear"), this.getIntent().getExtras()
				.getInt("dayOfTheNoteMonth"), this.getIntent().getExtras()
				.getInt("dayOfTheNoteDay"));

		// Set the application version
		version = (TextView) findViewById(R.id.versionText);

		// If the package lookup fails, the version text keeps its layout default.
		try {
			versionInfo = getPackageManager().getPackageInfo(getPackageName(),
					0);
			version.setText(getPackageManager().getApplicationLabel(
					getApplicationInfo())
					+ " v." + versionInfo.versionName);
		} catch (PackageManager.NameNotFoundException e) {
		}

		// Set click listeners
		((Button) findViewById(R.id.saveButton))
				.setOnClickListener(new SymptomsSaveListener(this));
		((Button) findViewById(R.id.removeButton))
				.setOnClickListener(new SymptomsRemoveListener(this));
		((Button) findViewById(R.id.cancelButton))
				.setOnClickListener(new SymptomsCancelListener(this));

		// Build the list rows: used symptoms first, then the remaining ones
		columnKeys = new String[] { "image", "symptom" };
		columnViewIds = new int[] { R.id.symptomImage, R.id.symptomName };

		// Only the key set of this map is used here, to decide which codes are listed first.
		selectedValues = settings.getEmptySymptomsMap();
		sortedKeys = new ArrayList<String>(selectedValues.keySet());
		Collections.sort(sortedKeys);

		// This runs once per used code plus once per catalog entry. With 3 used and 20 names, i
		// 0..2 read the sorted keys and i 3..22 map to catalog index 0..19. It assumes
		// symptomTextIds and symptomNames have equal length.
		for (int i = 0; i < (settings.symptomTextIds.length + sortedKeys
				.size()); i++) {
			symptomRow = new HashMap<String, Object>();
			if (i < sortedKeys.size()) {
				code = sortedKeys.get(i);
				// indexOfValue gives the catalog position of the listed code, so that its icon and
				// label below come from the same index.
				index = indexOfValue(settings.symptomNames,
						code);
			} else {
				code = settings.symptomNames[i
						- sortedKeys.size()];
				// Skips catalog entries already listed in the first part, so each code appears
				// only once.
				if (sortedKeys.contains(code))
					continue;
				index = i - sortedKeys.size();
			}

			symptomRow.put("code",
					settings.symptomNames[index]);
			symptomRow.put("image",
					settings.symptomIconIds[index]);
			symptomRow.put("symptom", this.getResources().getString(
					settings.symptomTextIds[index]));
			// Every row starts at 0, while the day's stored values are kept separately in
			// valueMap.
			symptomRow.put("value", 0);

			rows.add(symptomRow);
		}

		valueMap = settings.getSymptomsByDay(this.noteDate);

		symptomAdapter = new SymptomsListAdapter(this, this, rows,
				R.layout.symptomRow, columnKeys, columnViewIds);

		symptomList = (ListView) findViewById(R.id.symptomList);
		symptomList.setDivider(this.getResources().getDrawable(
				R.drawable.listDivider));
		symptomList.setAdapter(symptomAdapter);
		symptomAdapter.notifyDataSetChanged();
		symptomAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onPause() {
		// Paired with loadAdForPlacement in onResume, so the event spans the time the form is in the
		// foreground.
		super.onPause();
		app.sendNetLog("ANY_PARAMETER_FORM_OPENED");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Requests this ad placement each time the form returns to the foreground.
		app.loadAdForPlacement("ANY_PARAMETER_FORM_OPENED");
	}

}
