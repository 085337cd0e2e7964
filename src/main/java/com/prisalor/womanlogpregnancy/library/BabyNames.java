/*
 * Tabbed screen hosting FavoriteNames and SearchNames as child activities through the local
 * activity manager. onCreate builds both tabs from one indicator layout and shows the alert text
 * on the favorites tab. It also compares the installed version name with the last stored one to
 * decide whether to import names. The resume/pause pair loads an ad and sends a log for the same
 * placement, and refreshForNewDay themes both tab indicators.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

public class BabyNames extends CommonActivity {

    Common common;

    @Override
    protected final void refreshForNewDay() {
        super.refreshForNewDay();
        // Indicator children 0 and 1 follow the order in which onCreate adds the tabs.
        TabHost mTabHost = (TabHost) findViewById(R.id.tab_host);
        ((LinearLayout) mTabHost.getTabWidget().getChildAt(0)).setBackgroundResource(ThemeColors.getTabBackground());
        ((LinearLayout) mTabHost.getTabWidget().getChildAt(1)).setBackgroundResource(ThemeColors.getTabBackground());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baby_names);
        common = (Common) this.getApplication();

        TabHost mTabHost = (TabHost) findViewById(R.id.tab_host);
        // Intent-backed tabs need setup with the local activity manager, or adding them fails.
        mTabHost.setup(this.getLocalActivityManager());

        Intent favIntent = new Intent().setClass(this, FavoriteNames.class);
        TabHost.TabSpec spec1 = mTabHost.newTabSpec("Favorite names");
        spec1.setIndicator(LayoutInflater.from(mTabHost.getContext()).inflate(R.layout.tab_indicator, null)).setContent(favIntent);
        mTabHost.addTab(spec1);
        View layout = mTabHost.getTabWidget().getChildAt(0);
        TextView title = (TextView) layout.findViewById(R.id.tab_title_text);
        Resources res = getResources();
        title.setText(res.getString(R.string.favorite_names));
		 TextView alert = (TextView) layout.findViewById(R.id.tab_alert_text);
		 alert.setVisibility(View.VISIBLE);

        Intent searchIntent = new Intent().setClass(this, SearchNames.class);
        TabHost.TabSpec spec2 = mTabHost.newTabSpec("Search name");
        spec2.setIndicator(LayoutInflater.from(mTabHost.getContext()).inflate(R.layout.tab_indicator, null)).setContent(searchIntent);
        mTabHost.addTab(spec2);
        View layout2 = mTabHost.getTabWidget().getChildAt(1);
        TextView title2 = (TextView) layout2.findViewById(R.id.tab_title_text);
        Resources resources = getResources();
        title2.setText(resources.getString(R.string.search_name));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // If the package lookup fails, "none" stands in as the version and is compared and stored
        // like any other value.
        String versionName = "none";
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException ex) {
        }

        String importedBabyNamesVersion = preferences.getString("importedBabyNamesVersion", "");

        // Re-import the name lists once after every app version change
        if (!importedBabyNamesVersion.equals(versionName)) {
            // The new version is stored before the import runs and even when ads are disabled. In
            // that case no import ever runs for this version.
            preferences.edit().putString("importedBabyNamesVersion", versionName).commit();

            if (common.isAdsEnabled()) {
                // Posting defers the import until after onCreate returns. The task gets the
                // previously stored version, which is empty on the first run.
                new Handler().post(new ImportTaskRunnable(this, importedBabyNamesVersion));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        common.sendNetLog("BABY_NAMES_TAB_CHOSEN");
    }

    @Override
    protected void onResume() {
        super.onResume();
        common.loadAdForPlacement("BABY_NAMES_TAB_CHOSEN");
        // Portrait is forced on every resume.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
