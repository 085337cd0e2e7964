/*
 * Builds the report screen: an e-mail field filled with the stored address, three checkboxes and
 * send and close buttons. The three check listeners and the save listener all receive the same
 * selectedItems list, so the list the save listener holds is the one the checkboxes change. The
 * text watcher receives the field and the send button. Theme button backgrounds are set again on
 * each refreshForNewDay, and pause and resume pass the same event name to the app.
 */
package com.prisalor.womanlogpregnancy.library;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends a report of the active calendar's data, with the checked options, to the e-mail given.
 */
public class PregPeriodOverview extends CommonActivity {

	/**
	 * Passed by reference to four listeners and not reassigned here, so all of them work on one
	 * list.
	 */
	private List<String> selectedItems = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView, and the custom title layout
		// can only be set after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.preg_period_overview);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);
		((TextView)findViewById(R.id.HelpAboutAppVersion)).setText(getResources().getString(R.string.settingsLabel6));

		EditText emailEdit = (EditText)findViewById(R.id.reportEmailEdit);
		Button sendButton = (Button)findViewById(R.id.reportSendButton);
		// Attached before the stored e-mail is filled in, so the button state is set.
		emailEdit.addTextChangedListener(new PregPeriodTextWatcher(this, emailEdit, sendButton));
		emailEdit.setText(app.getEmail());
		// The listener gets the EditText itself, not the string set above.
		sendButton.setOnClickListener(new PregPeriodSaveListener(this, emailEdit, selectedItems));
		findViewById(R.id.reportCloseButton).setOnClickListener(new PregPeriodCloseListener(this));

		((CheckBox)findViewById(R.id.reportWeightCheck)).setOnCheckedChangeListener(new PregPeriodCheckListener(this, selectedItems, "weight"));
		((CheckBox)findViewById(R.id.reportSymptomsCheck)).setOnCheckedChangeListener(new PregPeriodCheckListener(this, selectedItems, "symptoms"));
		((CheckBox)findViewById(R.id.reportNotesCheck)).setOnCheckedChangeListener(new PregPeriodCheckListener(this, selectedItems, "notes"));
	}

	@Override
	protected final void refreshForNewDay() {
		super.refreshForNewDay();
		((Button)findViewById(R.id.reportSendButton)).setBackgroundResource(ThemeColors.getButtonBackground());
		((Button)findViewById(R.id.reportCloseButton)).setBackgroundResource(ThemeColors.getButtonBackground());
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The same name that onResume passes to loadAdForPlacement, and the same one the pregnancy
		// period screen uses.
		app.sendNetLog("SETTINGS_MENU_FORM_CHOSEN");
	}

	@Override
	protected void onResume() {
		super.onResume();
		app.loadAdForPlacement("SETTINGS_MENU_FORM_CHOSEN");
	}
}
