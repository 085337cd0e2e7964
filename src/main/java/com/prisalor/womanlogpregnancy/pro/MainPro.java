/*
 * Main activity of the paid app. In portrait it adds three tabs after those set up by the base
 * class: baby names, photos and audio, and settings. Each tab's content is a separate activity
 * launched through an intent. refreshForNewDay re-applies theme images and backgrounds to those
 * three tabs. Every onResume asks the application to run the licence check with this activity.
 */
package com.prisalor.womanlogpregnancy.pro;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.prisalor.womanlogpregnancy.library.BabyNames;
import com.prisalor.womanlogpregnancy.library.ThemeColors;
import com.prisalor.womanlogpregnancy.library.Main;
import com.prisalor.womanlogpregnancy.library.PhotoAudio;
import com.prisalor.womanlogpregnancy.library.Settings;

public class MainPro extends Main {
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // We are in landscape mode, baby, and the tab host and tabs
        // framework won't even be here: do nothing
        if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            // The tab host is looked up only after super.onCreate has run.
            TabHost host = (TabHost) findViewById(R.id.MainTabHost);

            // the intent that defines the activity that will be launched
            // for this tab
            Intent babyNamesIntent = new Intent().setClass(getApplication(), BabyNames.class);
            // Each tab inflates its own copy of R.layout.tabs with no parent, so the three
            // indicators are separate views.
            LayoutInflater inflater = LayoutInflater.from(host.getContext());
            View view = inflater.inflate(R.layout.tabs, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.tabTitle);
            imageView.setImageResource(R.drawable.top_baby_names);
            ((TextView) view.findViewById(R.id.tab_title_text)).setText(R.string.babyNamesTab);
            // The text is the tab's tag; setContent with an intent makes the tab host launch
            // BabyNames as the tab's content.
            TabHost.TabSpec spec = host.newTabSpec("Baby names").setIndicator(view).setContent(babyNamesIntent);
            host.addTab(spec);

            // Same steps as the first tab, with the photos and audio icon, title and activity.
            Intent photoAudioIntent = new Intent().setClass(getApplication(), PhotoAudio.class);
            inflater = LayoutInflater.from(host.getContext());
            view = inflater.inflate(R.layout.tabs, null);
            imageView = (ImageView) view.findViewById(R.id.tabTitle);
            imageView.setImageResource(R.drawable.top_photos_and_audio);
            ((TextView) view.findViewById(R.id.tab_title_text)).setText(R.string.photosAudioTab);
            spec = host.newTabSpec("Photos and Audio").setIndicator(view).setContent(photoAudioIntent);
            host.addTab(spec);

            // Same steps again for the settings tab.
            Intent settingsIntent = new Intent().setClass(getApplication(), Settings.class);
            inflater = LayoutInflater.from(host.getContext());
            view = inflater.inflate(R.layout.tabs, null);
            imageView = (ImageView) view.findViewById(R.id.tabTitle);
            imageView.setImageResource(R.drawable.top_settings);
            ((TextView) view.findViewById(R.id.tab_title_text)).setText(R.string.settingsTab);
            spec = host.newTabSpec("Settings").setIndicator(view).setContent(settingsIntent);
            host.addTab(spec);
        }
    }

    @Override
    protected final void refreshForNewDay() {
        // The base refresh runs first; the tab colours here are applied after it.
        super.refreshForNewDay();
        // We are in landscape mode, baby, and the tab host and tabs
        // framework won't even be here: do nothing
        if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            TabHost tabs = (TabHost) findViewById(R.id.MainTabHost);
            tabs.setBackgroundResource(ThemeColors.getTabHostBackground());
            // Indexes 2, 3 and 4 are taken to be the baby names, photos and audio, and settings
            // tabs added in onCreate, in that order; the icons below match that order.
            LinearLayout ll = (LinearLayout) tabs.getTabWidget().getChildAt(2);
            // Each indicator is cast to LinearLayout and gets the current theme's tab background
            // and icon.
            ll.setBackgroundResource(ThemeColors.getTabBackground());
            ImageView iv = (ImageView) ll.findViewById(R.id.tabTitle);
            iv.setImageResource(ThemeColors.getBabyNamesTabImage());

            ll = (LinearLayout) tabs.getTabWidget().getChildAt(3);
            ll.setBackgroundResource(ThemeColors.getTabBackground());
            iv = (ImageView) ll.findViewById(R.id.tabTitle);
            iv.setImageResource(ThemeColors.getPhotoAudioTabImage());

            ll = (LinearLayout) tabs.getTabWidget().getChildAt(4);
            ll.setBackgroundResource(ThemeColors.getTabBackground());
            iv = (ImageView) ll.findViewById(R.id.tabTitle);
            iv.setImageResource(ThemeColors.getSettingsTabImage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cast requires the application to be a CommonPro; any other application class throws
        // ClassCastException here.
        CommonPro common = (CommonPro) getApplication();
        // This runs on every resume, and this activity becomes the one a failure dialog appears
        // over and that is finished on dismissal.
        common.checkLicence(this);
    }
}
