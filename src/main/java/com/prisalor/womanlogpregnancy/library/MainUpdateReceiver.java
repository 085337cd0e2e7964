/*
 * Keeps the Main screen in step with broadcasts: three data-change actions rebuild the landscape
 * layout, and change.settings switches the portrait tab host to its Settings tab.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.TabHost;

final class MainUpdateReceiver extends BroadcastReceiver {
  final Main main;

  MainUpdateReceiver(final Main main) {
    this.main = main;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals("pregnancy_period.updated")) {
      // setContentView discards the old views, so initViews must run right after it to bind the
      // new ones; in portrait these three actions do nothing here.
      if (main.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        main.setContentView(R.layout.mainLandscape);
        main.initViews();
      }
    }

    if (intent.getAction().equals("birht_date.updated")) {
      if (main.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        main.setContentView(R.layout.mainLandscape);
        main.initViews();
      }
    }

    if (intent.getAction().equals("database.restored")) {
      if (main.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        main.setContentView(R.layout.mainLandscape);
        main.initViews();
      }
    }

    if (intent.getAction().equals("change.settings")) {
      // The tab host is looked up only in portrait; a change.settings broadcast received in
      // landscape is ignored.
      if (main.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
        TabHost tabHost = (TabHost) main.findViewById(R.id.MainTabHost);
        tabHost.setCurrentTabByTag("Settings");
      }
    }
  }
}
