/*
 * Shows a list of restore sources, one row per entry of titleIds (restore from server, restore
 * from SD card), and rebuilds it whenever the theme is applied. onCreate turns each title into a
 * single-key map and binds it through RestoreListAdapter to the row text view. Row taps go to
 * RestoreOptionClickListener and the back button goes to RestoreCloseListener. The items list is
 * shared by onCreate and applyTheme, so applyTheme can only run after onCreate has created the
 * adapter.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

public class Restore extends CommonActivity {
	SharedPreferences prefs;
	RestoreListAdapter adapter;
	/**
	 * Backing list owned by the adapter; it is mutated in place, never replaced, so the adapter
	 * keeps seeing the same list object.
	 */
	private ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
	String keys[];
	int viewIds[];
	ListView listView;
	public int[] titleIds = new int[] { R.string.restoreFromServer, R.string.restoreFromSd };
	/**
	 * Parallel to titleIds: index 0 is the server row and index 1 is the SD row.
	 */
	public String[] backupTypes = new String[] { "SERVER", "SD" };

	/**
	 * Appends one map per title under the "backup" key, which matches keys[0] so the adapter puts
	 * the text into restoreItemText.
	 */
	private void loadItems() {
		for (int i = 0; i < this.titleIds.length; i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("backup", getResources().getString(this.titleIds[i]));
			items.add(item);
		}
	}

    @Override
    protected final void applyTheme(){
	    super.applyTheme();
    	
    	// The list is cleared first because loadItems only appends; without this, each theme
    	// change would add two more rows.
    	items.clear();
    	loadItems();
		adapter.notifyDataSetChanged();
		
		Button button_back = (Button) findViewById(R.id.restoreBackButton);
	    button_back.setBackgroundResource(ThemeColors.getButtonBackground());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A returning child activity only triggers a redraw of the unchanged rows.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		setContentView(R.layout.restore);

		keys = new String[] { "backup" };

		viewIds = new int[] { R.id.restoreItemText };

		loadItems();

		// keys and viewIds must be set before this line, because the adapter maps each key to the
		// view at the same index.
		adapter = new RestoreListAdapter(this, this, items, R.layout.restoreItem, keys, viewIds);

		listView = (ListView) findViewById(R.id.restoreList);

		listView.setDividerHeight(1);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new RestoreOptionClickListener(this));

		Button button_back = (Button) findViewById(R.id.restoreBackButton);

		button_back.setOnClickListener(new RestoreCloseListener(this));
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

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
}
