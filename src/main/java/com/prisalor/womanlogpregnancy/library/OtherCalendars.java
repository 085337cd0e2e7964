/*
 * Lists the profiles from storage, one map per profile with id, active flag, name and description,
 * sorted by name ignoring case. OtherCalendarsAdapter binds the name and description, and row
 * clicks go to OtherCalendarsItemClickListener. addCalendar opens OtherCalendarsEdit with request
 * code 1, and a RESULT_OK reply reloads the list.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * List of the calendars (profiles). A row opens OtherCalendarsEdit on it, the add button opens it
 * empty; the list is reloaded when the editor saves.
 */
public class OtherCalendars extends CommonActivity {

	/**
	 * The backing list is given to the adapter once and refilled in place, so the adapter sees
	 * changes after notifyDataSetChanged.
	 */
	ArrayList<HashMap<String, Object>> calendarList = new ArrayList<HashMap<String, Object>>();
	private OtherCalendarsAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.other_calendars);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);
		((TextView)findViewById(R.id.HelpAboutAppVersion)).setText(getResources().getString(R.string.settingsLabel4));

		// The "name" and "description" keys fill calendarRowName and the ah view.
		adapter = new OtherCalendarsAdapter(this, this, calendarList, R.layout.other_calendars_row,
				new String[] { "name", "description" }, new int[] { R.id.calendarRowName, R.id.ah });
		ListView listView = (ListView)findViewById(R.id.calendarList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OtherCalendarsItemClickListener(this));
		// This runs after setAdapter, so the first notifyDataSetChanged reaches the list.
		loadCalendars();
	}

	/**
	 * Rebuilds calendarList from the profiles, sorted by name.
	 */
	final void loadCalendars() {
		// Clearing first avoids duplicate rows on each reload.
		calendarList.clear();
		for (Object entry : storage.getProfiles().values()) {
			ListEntry profile = (ListEntry)entry;
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("id", profile.getPosition());
			item.put("is_active", profile.isSelected());
			// An empty title shows the default calendar name, and the sort uses that shown name.
			item.put("name", profile.getTitle().equals("") ? getResources().getString(R.string.defaultCalendarName) : profile.getTitle());
			item.put("description", profile.getValue());
			calendarList.add(item);
		}
		// Names sort ignoring case, e.g. "beta" comes before "Gamma"; the cast needs every "name"
		// value to be a String.
		Collections.sort(calendarList, new Comparator<HashMap<String, Object>>() {
			public int compare(HashMap<String, Object> a, HashMap<String, Object> b) {
				return ((String)a.get("name")).compareToIgnoreCase((String)b.get("name"));
			}
		});
		adapter.notifyDataSetChanged();
	}

	public void addCalendar(View v) {
		// Request code 1 is the one onActivityResult checks.
		startActivityForResult(new Intent(getApplication(), OtherCalendarsEdit.class), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request code, or a cancelled result, leaves the list unchanged.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			loadCalendars();
		}
	}

	@Override
	protected final void refreshForNewDay() {
		super.refreshForNewDay();
		((Button)findViewById(R.id.calendarAddButton)).setBackgroundResource(ThemeColors.getButtonBackground());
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
