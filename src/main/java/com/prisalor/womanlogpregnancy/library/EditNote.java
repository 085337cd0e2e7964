/*
 * Full-screen editor for the note of the day passed in the intent extras, under a custom title
 * bar. onCreate loads any existing note into the text box, hides the delete button when there is
 * none, shows the app name and version, and hands the save, delete and close buttons to their
 * listeners. refreshForNewDay reapplies the theme colours, and the lifecycle methods report to the
 * app's ad and net-log calls.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EditNote extends CommonActivity {
	a.a.a.r noteDate;
	EditText noteText;

	@Override
	protected final void refreshForNewDay() {
		super.refreshForNewDay();
		((LinearLayout)findViewById(R.id.main_layout)).setBackgroundColor(Color.parseColor(ThemeColors.getBackgroundColor()));
		((Button)findViewById(R.id.save_button)).setBackgroundResource(ThemeColors.getButtonBackground());
		((Button)findViewById(R.id.delete_button)).setBackgroundResource(ThemeColors.getButtonBackground());
		((Button)findViewById(R.id.close_button)).setBackgroundResource(ThemeColors.getButtonBackground());
	}

	@Override
	public void onBackPressed() {
		app.loadAdForPlacement("INT_SAVE_PARAMETER");
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom title must be requested before setContentView, and its layout is set with
		// setFeatureInt after it.
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.edit_note);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.custom_title);
		noteDate = new a.a.a.r(getIntent().getExtras().getInt("dayOfTheNoteYear"), 
				getIntent().getExtras().getInt("dayOfTheNoteMonth"), 
				getIntent().getExtras().getInt("dayOfTheNoteDay"));
		noteText = (EditText) findViewById(R.id.note_edit);
		TextView tv = (TextView) findViewById(R.id.HelpAboutAppVersion);
		// If the package lookup fails, the exception is ignored and the label keeps its layout
		// text.
		try {
			tv.setText(getPackageManager().getApplicationLabel(
					getApplicationInfo())
					+ " v."
					+ getPackageManager().getPackageInfo(
							this.getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
		}
		((Button)findViewById(R.id.save_button)).setOnClickListener(new SaveEditNoteClickListener(this));
		Button b = (Button)findViewById(R.id.delete_button);
		b.setOnClickListener(new DeleteEditNoteClickListener(this));
		// With no stored note, the box stays empty and the delete button is removed from the
		// layout entirely.
		if (settings.getNote(noteDate) != null) {
			noteText.setText(settings.getNote(noteDate));
		} else {
			b.setVisibility(View.GONE);
		}
		((Button)findViewById(R.id.close_button)).setOnClickListener(new CloseEditNoteClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		app.sendNetLog("ANY_PARAMETER_FORM_OPENED");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with sendNetLog in onPause.
		app.loadAdForPlacement("ANY_PARAMETER_FORM_OPENED");
	}

}
