package com.prisalor.womanlogpregnancy.library;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HelpAbout extends CommonActivity {

    @Override
    protected final void refreshForNewDay() {
        super.refreshForNewDay();
        ((LinearLayout) findViewById(R.id.HelpAboutLayout)).setBackgroundColor(Color.parseColor(ImageResolver.getDialogBackgroundColor()));
        ((Button) findViewById(R.id.HelpAboutCancelButton)).setBackgroundResource(ImageResolver.getButtonBackground());
        ((Button) findViewById(R.id.HelpAboutHelpButton)).setBackgroundResource(ImageResolver.getButtonBackground());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        this.setContentView(R.layout.help_about);
        this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.window_title);

        TextView aboutAppVersion = (TextView) findViewById(R.id.HelpAboutAppVersion);
        PackageManager pkgmanager = this.getPackageManager();
        ApplicationInfo appinfo = this.getApplicationInfo();
        try {
            CharSequence appname = pkgmanager.getApplicationLabel(appinfo);
            aboutAppVersion.setText(appname + " v." + pkgmanager.getPackageInfo(this.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }

        TextView aboutText = (TextView) findViewById(R.id.HelpAboutText);
        PackageManager pm = this.getPackageManager();
        ApplicationInfo ai = this.getApplicationInfo();
        try {
            CharSequence name = pm.getApplicationLabel(ai);
            aboutText.setText(name + " " + pm.getPackageInfo(this.getPackageName(), 0).versionName
                    + "\n\n" + getResources().getString(R.string.about_intro) + "\n\n"
                    + getResources().getString(R.string.about_languages_title) + "\n"
                    + "English, Deutsch, Français, Italiano, Español, Português, Dansk, Latviešu, Magyar, Nederlands, Polski, Svenska, Čeština, Русский, 日本語, 简体中文, 繁體中文, 한국어"
                    + "\n\n" + getResources().getString(R.string.about_features_title) + "\n"
                    + "- " + getResources().getString(R.string.about_feature_first) + "\n"
                    + "- " + getResources().getString(R.string.about_feature_second) + "\n"
                    + "- " + getResources().getString(R.string.about_feature_third) + "\n"
                    + "- " + getResources().getString(R.string.about_feature_fourth) + "\n"
                    + "- " + getResources().getString(R.string.about_feature_fifth) + "\n"
                    + "- " + getResources().getString(R.string.about_feature_sixth) + "\n"
                    + "- " + getResources().getString(R.string.about_feature_seventh) + "\n"
                    + "- " + getResources().getString(R.string.about_feature_counted) + " (3) \n"
                    + "- " + getResources().getString(R.string.about_pro_feature_first) + " (WomanLog Pregnancy Pro)" + "\n"
                    + "- " + getResources().getString(R.string.about_pro_feature_second) + " (WomanLog Pregnancy Pro)" + "\n"
                    + "- " + getResources().getString(R.string.about_pro_feature_third) + " (WomanLog Pregnancy Pro)" + "\n"
                    + "- " + getResources().getString(R.string.about_pro_feature_fourth) + " (WomanLog Pregnancy Pro)" + "\n"
                    + "- " + getResources().getString(R.string.about_pro_feature_fifth) + " (WomanLog Pregnancy Pro)" + "\n"
                    + "- " + getResources().getString(R.string.about_pro_feature_sixth) + " (WomanLog Pregnancy Pro)" + "\n"
                    + "- " + getResources().getString(R.string.about_pro_feature_seventh) + " (WomanLog Pregnancy Pro)" + "\n"
                    + "- " + getResources().getString(R.string.about_feature_counted) + " (10)\n"
                    + "- " + getResources().getString(R.string.about_pro_feature_eighth) + " (WomanLog Pregnancy Pro)"
                    + "\n\n" + getResources().getString(R.string.about_closing_title) + "\n"
                    + getResources().getString(R.string.about_closing_text));
        } catch (PackageManager.NameNotFoundException e) {
        }

        TextView additionalSponsorsText = (TextView) findViewById(R.id.HelpAboutAdditionalSponsorsTextView);
        String textAdditionalSponsors = "";
        String pregnancyVersion = app.getPregnancyVersion();
        textAdditionalSponsors += getResources().getString(R.string.sponsors_intro) + "\n\n"
                + getResources().getString(R.string.sponsors_first) + "\n\n"
                + getResources().getString(R.string.sponsors_second) + "\n\n"
                + getResources().getString(R.string.sponsors_third) + "\n\n"
                + getResources().getString(R.string.sponsors_fourth) + "\n\n"
                + getResources().getString(R.string.sponsors_version_label)
                + pregnancyVersion;
        additionalSponsorsText.setText(textAdditionalSponsors);

        Button close = (Button) findViewById(R.id.HelpAboutCancelButton);
        close.setOnClickListener(new HelpAboutCloseListener(this));
        Button help = (Button) findViewById(R.id.HelpAboutHelpButton);
        help.setOnClickListener(new HelpFaqListener(this));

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
