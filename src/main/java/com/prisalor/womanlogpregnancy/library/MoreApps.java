/*
 * Shows a settings sub-screen listing the app names in appNames, each row with the same icon,
 * through MoreAppsListAdapter. Row clicks go to MoreAppsItemClickListener and the close button to
 * MoreAppsCloseListener. The pause and resume hooks log and load an ad under one placement key.
 */
package com.prisalor.womanlogpregnancy.library;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Four other apps; a row opens its store page (MoreAppsItemClickListener).
 */
public class MoreApps extends CommonActivity {

	/**
	 * Row order on screen follows this array, one row per id.
	 */
	private int[] appNames = new int[] { R.string.moreAppsFirst, R.string.moreAppsSecond, R.string.moreAppsThird, R.string.moreAppsFourth };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android rejects them;
		// setFeatureInt then fills the custom title.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.more_apps);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);
		((TextView)findViewById(R.id.HelpAboutAppVersion)).setText(getResources().getString(R.string.settingsLabel3));

		ArrayList<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < appNames.length; i++) {
			HashMap<String, Object> row = new HashMap<String, Object>();
			row.put("image", R.drawable.icon);
			row.put("name", getResources().getString(appNames[i]));
			rows.add(row);
		}
		ListView listView = (ListView)findViewById(R.id.moreAppsList);
		// The from and to arrays pair up by index: "image" goes to moreAppsRowImage and "name"
		// goes to moreAppsRowName.
		listView.setAdapter(new MoreAppsListAdapter(this, this, rows, R.layout.more_apps_row,
				new String[] { "image", "name" }, new int[] { R.id.moreAppsRowImage, R.id.moreAppsRowName }));
		listView.setOnItemClickListener(new MoreAppsItemClickListener(this));
		findViewById(R.id.moreAppsCloseButton).setOnClickListener(new MoreAppsCloseListener(this));
	}

	@Override
	protected final void refreshForNewDay() {
		// Only the close button is re-themed here; the superclass handles the rest.
		super.refreshForNewDay();
		((Button)findViewById(R.id.moreAppsCloseButton)).setBackgroundResource(ThemeColors.getButtonBackground());
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The same key is used on pause for the log and on resume for the ad.
		app.sendNetLog("SETTINGS_MENU_FORM_CHOSEN");
	}

	@Override
	protected void onResume() {
		super.onResume();
		app.loadAdForPlacement("SETTINGS_MENU_FORM_CHOSEN");
	}
}
