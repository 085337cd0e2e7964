package com.prisalor.womanlogpregnancy.library;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Single-page backup screen: automatic-backup checkbox, export button and server backup button.
 */
public class BackupOld extends CommonActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		// The custom title feature has to be requested before setContentView, or Android throws.
		// setFeatureInt can only follow once the content is set.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE); 
		
		setContentView(R.layout.backupOld);
		
	    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);
		
		((TextView) findViewById(R.id.HelpAboutAppVersion)).setText(getResources().getString(R.string.backupTitle));
		
		CheckBox checkBox = (CheckBox) findViewById(R.id.backupCheckBox);
		
		((TextView) findViewById(R.id.backupCheckBoxLabel)).setText(getResources().getString(R.string.backupCheckBoxText) +
				"\n(" + getResources().getString(R.string.backupCheckBoxHint) + ")");
		
		// The checkbox is set from the stored option before its listener is attached, so this
		// initial state does not fire the listener.
		if (ShowDialog63Listener.isBackupOptionEnabled()) {
			checkBox.setChecked(true);
		} else {
			checkBox.setChecked(false);
		}
		
		checkBox.setOnCheckedChangeListener(new BackupOldCheckListener(this));
		
		((Button) findViewById(R.id.closeButton)).setOnClickListener(new BackupOldCloseListener(this));
				
		((Button) findViewById(R.id.sdExportButton)).setOnClickListener(new BackupExportClickListener(this));

    	((Button) findViewById(R.id.serverBackupButton)).setOnClickListener(new BackupServerOpenListener(this));
	}
	
	/**
	 * Reapplies theme colours to the header layout and all three buttons. Any new button needs a
	 * line here to follow the theme.
	 */
	@Override
	protected final void refreshForNewDay() {
		super.refreshForNewDay();
		
		((LinearLayout) findViewById(R.id.backupLayout)).setBackgroundColor(Color.parseColor(ThemeColors.getHeaderColor()));
		
    	((Button) findViewById(R.id.closeButton)).setBackgroundResource(ThemeColors.getButtonBackground());
    	((Button) findViewById(R.id.serverBackupButton)).setBackgroundResource(ThemeColors.getButtonBackground());
    	((Button) findViewById(R.id.sdExportButton)).setBackgroundResource(ThemeColors.getButtonBackground());
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		return super.onCreateDialog(id);
		
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	
}
