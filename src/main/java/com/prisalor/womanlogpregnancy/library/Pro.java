/*
 * Titles the window, builds a features text from a heading and eight feature strings, each on its
 * own line starting with "- ", and hooks the open button to OpenProAppListener with this activity.
 * refreshForNewDay applies the theme's button background to that button.
 */
package com.prisalor.womanlogpregnancy.library;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * What the full version adds, with a button to its store page.
 */
public class Pro extends CommonActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom title feature has to be requested before setContentView, and its layout is
		// set after.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.pro);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);
		((TextView)findViewById(R.id.HelpAboutAppVersion)).setText(getResources().getString(R.string.proTitle));

		((TextView)findViewById(R.id.proFeaturesText)).setText(getResources().getString(R.string.about_features_title) + "\n"
				+ "- " + getResources().getString(R.string.about_pro_feature_first) + "\n"
				+ "- " + getResources().getString(R.string.about_pro_feature_second) + "\n"
				+ "- " + getResources().getString(R.string.about_pro_feature_third) + "\n"
				+ "- " + getResources().getString(R.string.about_pro_feature_fourth) + "\n"
				+ "- " + getResources().getString(R.string.about_pro_feature_fifth) + "\n"
				+ "- " + getResources().getString(R.string.about_pro_feature_sixth) + "\n"
				+ "- " + getResources().getString(R.string.about_pro_feature_seventh) + "\n"
				+ "- " + getResources().getString(R.string.about_pro_feature_eighth));
		findViewById(R.id.proOpenButton).setOnClickListener(new OpenProAppListener(this));
	}

	@Override
	protected final void refreshForNewDay() {
		// The base refresh runs first, and then the button gets the theme background on every new
		// day.
		super.refreshForNewDay();
		((Button)findViewById(R.id.proOpenButton)).setBackgroundResource(ThemeColors.getButtonBackground());
	}
}
