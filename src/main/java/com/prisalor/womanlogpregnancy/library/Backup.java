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

/**
 * Settings screen listing the backup options. Each row's label comes from optionLabelIds, in array
 * order.
 */
public class Backup extends CommonActivity {
	
	/**
	 * Kept index-aligned with optionKeys: position i here and key i there describe the same
	 * option, and list positions follow this order.
	 */
	public int[] optionLabelIds = new int[] {
			R.string.serverBackup, R.string.sdBackup, R.string.automaticBackup };

	public String[] optionKeys = new String[] { "SERVER", "SD", "AUTOMATIC" };

	int[] viewIds;

	String[] keys;

	SharedPreferences prefs;
	
	BackupListAdapter adapter;
	
	ListView listView;

	private ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		setContentView(R.layout.backup);
				
		// The key "backup" must match the map key written in loadItems, or rows render empty. keys
		// and viewIds are parallel: key i fills view i.
		keys = new String[] {
			    "backup"
			};

			viewIds = new int[] {
				R.id.backupItemText
			};
			
			// Items must exist before the adapter is built, since the adapter receives this list.
			loadItems();
			
			adapter = 
				    new BackupListAdapter(this, this,
				    		items, 
				                          R.layout.backupRow, 
				                          keys, 
				                          viewIds);
			
			listView = (ListView) findViewById(R.id.backupList);
			listView.setDividerHeight(1);
			listView.setAdapter(adapter);
			
			listView.setOnItemClickListener(new BackupMenuListener(this));
			
			((Button) findViewById(R.id.closeButton)).setOnClickListener(new BackupCloseListener(this));

    }
    
	/**
	 * Redraws the rows whenever a launched screen returns, whatever the result code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		adapter.notifyDataSetChanged();
	}
    
    @Override
	protected final void refreshForNewDay() {
		super.refreshForNewDay();
		
	    // Clearing first is required: loadItems appends, so without it three options would become
	    // six after one refresh.
	    items.clear();
		
		loadItems();
		
		adapter.notifyDataSetChanged();
		
		((Button) findViewById(R.id.closeButton)).setBackgroundResource(ThemeColors.getButtonBackground());
	}
    
	@Override
	protected void onPause() {
		super.onPause();
		// Closes the form event opened in onResume; both use the same name so the pair matches.
		ShowDialog63Listener.endFormEvent("SETTINGS_MENU_FORM_CHOSEN");
	}

	@Override
	protected void onResume() {
		super.onResume();
		ShowDialog63Listener.startFormEvent("SETTINGS_MENU_FORM_CHOSEN");
		// This screen is locked to portrait each time it becomes visible.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
    
	/**
	 * Adds one row per label id, with the label text stored under "backup".
	 */
	private void loadItems() {
		for (int i = 0; i < optionLabelIds.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("backup", getResources().getString(optionLabelIds[i]));
			items.add(map);
		}
	}
	
}
