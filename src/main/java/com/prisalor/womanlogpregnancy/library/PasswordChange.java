/*
 * Lets the user set a new password, typed twice, and an email address, with both prefilled from
 * the Common application object. Watchers on the two password fields share a mismatch label that
 * starts invisible. The save listener receives the first password field and the email field.
 * onResume loads an ad and onPause sends a log event, both under the same placement name.
 */
package com.prisalor.womanlogpregnancy.library;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PasswordChange extends CommonActivity {
	
	/**
	 * Set in onCreate from getApplication(); onPause and onResume use it, so they depend on
	 * onCreate having run.
	 */
	Common common;

	@Override
	protected final void refreshForNewDay() {
		super.refreshForNewDay();
		((LinearLayout)findViewById(R.id.mainLayout)).setBackgroundColor(Color.parseColor(ThemeColors.getBackgroundColor()));
		((Button)findViewById(R.id.passwordOkButton)).setBackgroundResource(ThemeColors.getButtonBackground());
		((Button)findViewById(R.id.passwordCloseButton)).setBackgroundResource(ThemeColors.getButtonBackground());
		((ImageView)findViewById(R.id.themedImage1)).setBackgroundResource(ThemeColors.getImageBackground());
		((ImageView)findViewById(R.id.themedImage2)).setBackgroundResource(ThemeColors.getImageBackground());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom title is requested before setContentView, and the version TextView inside
		// that title is reused to show this screen's title.
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.passwordChange);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);
		((TextView)findViewById(R.id.HelpAboutAppVersion)).setText(R.string.changePasswordTitle);
		common = (Common)this.getApplication();
		
		Button passwordCloseButton = (Button)findViewById(R.id.passwordCloseButton);
		passwordCloseButton.setOnClickListener(new PasswordChangeCloseListener(this));

		final TextView mismatchText = (TextView)findViewById(R.id.passwordMismatchText);
		mismatchText.setTextColor(0xFFFF0000);
		EditText passwordNewEdit = (EditText)findViewById(R.id.passwordNewEdit);
		EditText passwordNewAgainEdit = (EditText)findViewById(R.id.passwordNewAgainEdit);
		// The label is hidden before the watchers are added. The setText prefill below then fires
		// both watchers, which may change its visibility.
		mismatchText.setVisibility(View.INVISIBLE);
		passwordNewEdit.addTextChangedListener(new PasswordChangeMismatchWatcher(this, passwordNewEdit, passwordNewAgainEdit, mismatchText));
		passwordNewAgainEdit.addTextChangedListener(new PasswordChangeEmptyWatcher(this, passwordNewEdit, passwordNewAgainEdit, mismatchText));
		// Both fields get the stored password, so when one exists they start out equal.
		if(common.getPassword()!=null) {
			passwordNewEdit.setText(common.getPassword());
			passwordNewAgainEdit.setText(common.getPassword());
		}

		final EditText emailEdit = (EditText)findViewById(R.id.passwordEmailEdit);
		if(common.getEmail()!=null) {
			emailEdit.setText(common.getEmail());
		}
		Button passwordSaveButton = (Button)findViewById(R.id.passwordOkButton);
		// Only the first password field goes to the save listener; the second is used only by the
		// watchers.
		passwordSaveButton.setOnClickListener(new PasswordChangeSaveListener(this, passwordNewEdit, emailEdit));
	}

	@Override
	protected void onPause() {
		super.onPause();
		common.sendNetLog("SETTINGS_MENU_FORM_CHOSEN");
	}

	@Override
	protected void onResume() {
		super.onResume();
		common.loadAdForPlacement("SETTINGS_MENU_FORM_CHOSEN");
	}
}
