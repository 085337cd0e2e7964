/*
 * Shows the settings menu as a list of icon and label rows, and listens for broadcasts about
 * changed settings. Rows come from loadSettings, which pairs the theme's drawable set with
 * settingLabelIds by index. Because settingImages starts empty, rows only appear once applyTheme
 * has set the drawables and reloaded. Taps go to SettingsMenuClickListener. A
 * SettingsChangeReceiver is registered in onCreate and unregistered in onDestroy.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class Settings extends CommonActivity {
	SimpleAdapter settingsAdapter;

	String[] columnNames;
	int[] columnViewIds;

	BroadcastReceiver updateReceiver;

	private ArrayList<HashMap<String, Object>> settingItems = new ArrayList<HashMap<String, Object>>();
	ListView listView;
	/**
	 * Empty until applyTheme assigns ThemeColors.getDrawableSet(); while it is empty, loadSettings
	 * adds no rows.
	 */
	public int[] settingImages = new int[] {};
	public int[] settingLabelIds = new int[] { R.string.skinsTitle, R.string.settingsLabel2, R.string.settingsLabel3,
			R.string.settingsLabel4, R.string.settingsLabel5, R.string.settingsLabel6, R.string.settingsLabel7,
			R.string.settingsLabel8, R.string.settingsLabel9, R.string.settingsLabel10, R.string.restoreTitle,
			R.string.settingsLabel12, R.string.settingsLabel13, R.string.settingsLabel14 };

	public int[] defaultIcons = new int[] { 0, R.string.settingsHint2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	/**
	 * Loops over the image count and indexes the labels with the same i, so the drawable set must
	 * not be longer than settingLabelIds (14 entries).
	 */
	private void loadSettings() {
		for (int i = 0; i < this.settingImages.length; i++) {
			// Index 5 is skipped when ads are disabled, and later rows move up one place; for
			// example, label index 6 then shows at list position 5.
			if (app.isAdsEnabled() || i != 5) {
				HashMap<String, Object> item = new HashMap<String, Object>();

				item.put("image", this.settingImages[i]);
				item.put("setting", getResources().getString(this.settingLabelIds[i]));

				settingItems.add(item);
			}
		}
	}

    @Override
    protected final void applyTheme(){
	    super.applyTheme();
    	
    	settingImages = ThemeColors.getDrawableSet();
    	
    	// Cleared before reloading because loadSettings only appends.
    	settingItems.clear();
		loadSettings();
		
		settingsAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.settings);

		// "image" and "setting" match the keys written by loadSettings and pair by index with
		// settingImage and settingText.
		columnNames = new String[] { "image", "setting" };

		columnViewIds = new int[] { R.id.settingImage, R.id.settingText };

		loadSettings();

		settingsAdapter = new SettingsListAdapter(this, this, settingItems, R.layout.settingsItem, columnNames, columnViewIds);

		listView = (ListView) findViewById(R.id.settingsList);

		listView.setDividerHeight(1);
		listView.setAdapter(settingsAdapter);

		OnItemClickListener settingsMenuClickListener = new SettingsMenuClickListener(this);

		listView.setOnItemClickListener(settingsMenuClickListener);

		updateReceiver = new SettingsChangeReceiver(this);
		IntentFilter iF = new IntentFilter();
		iF.addAction("first_week_day.updated");
		iF.addAction("interface_language.updated");
		iF.addAction("length_unit.updated");
		iF.addAction("pregnancy_period.updated");

		// The week-notification action is registered as the pro variant when ads are enabled and
		// as the free variant otherwise, which matches the choice StartupReceiver makes from
		// app.adsEnabled.
		if (app.isAdsEnabled()) {
			iF.addAction("com.prisalor.womanlogpregnancy.pro.week_notification.next");
		} else {
			iF.addAction("com.prisalor.womanlogpregnancy.free.week_notification.next");
		}

		registerReceiver(updateReceiver, iF);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate.
		unregisterReceiver(updateReceiver);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing sends a log event and resuming loads an ad, both under the same settings-tab
		// placement name.
		app.sendNetLog("SETTINGS_TAB_CHOSEN");
	}

	@Override
	protected void onResume() {
		super.onResume();
		app.loadAdForPlacement("SETTINGS_TAB_CHOSEN");

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	}
}
