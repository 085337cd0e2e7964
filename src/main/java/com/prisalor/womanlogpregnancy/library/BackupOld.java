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
		
		setContentView(LayoutResources.backupOld);
		
	    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutResources.customTitle);
		
		((TextView) findViewById(IdResources.titleText)).setText(getResources().getString(StringResources.backupTitle));
		
		CheckBox checkBox = (CheckBox) findViewById(IdResources.backupCheckBox);
		
		((TextView) findViewById(IdResources.backupCheckBoxLabel)).setText(getResources().getString(StringResources.backupCheckBoxText) +
				"\n(" + getResources().getString(StringResources.backupCheckBoxHint) + ")");
		
		// The checkbox is set from the stored option before its listener is attached, so this
		// initial state does not fire the listener.
		if (app.isAutomaticBackupSD()) {
			checkBox.setChecked(true);
		} else {
			checkBox.setChecked(false);
		}
		
		checkBox.setOnCheckedChangeListener(new BackupOldCheckListener(this));
		
		((Button) findViewById(IdResources.closeButton)).setOnClickListener(new BackupOldCloseListener(this));
				
		((Button) findViewById(IdResources.sdExportButton)).setOnClickListener(new BackupExportClickListener(this));

    	((Button) findViewById(IdResources.serverBackupButton)).setOnClickListener(new BackupServerOpenListener(this));
	}
	
	/**
	 * Reapplies theme colours to the header layout and all three buttons. Any new button needs a
	 * line here to follow the theme.
	 */
	@Override
	protected final void refreshForNewDay() {
		super.refreshForNewDay();
		
		((LinearLayout) findViewById(IdResources.backupLayout)).setBackgroundColor(Color.parseColor(ThemeColors.getHeaderColor()));
		
    	((Button) findViewById(IdResources.closeButton)).setBackgroundResource(ThemeColors.getButtonBackground());
    	((Button) findViewById(IdResources.serverBackupButton)).setBackgroundResource(ThemeColors.getButtonBackground());
    	((Button) findViewById(IdResources.sdExportButton)).setBackgroundResource(ThemeColors.getButtonBackground());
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
