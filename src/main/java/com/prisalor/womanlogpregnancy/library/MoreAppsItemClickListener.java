/*
 * Turns a tap on a MoreApps list row into a view intent for a fixed store listing, started from
 * MoreApps, which stays open.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class MoreAppsItemClickListener implements AdapterView.OnItemClickListener {
  final MoreApps apps;

  MoreAppsItemClickListener(final MoreApps apps) {
    this.apps = apps;
  }

  @Override
  public final void onItemClick(final AdapterView<?> parent, final View view, final int position,
                                final long id) {
    // Positions 0 to 3 each open one store listing; any other position does nothing. Without an
    // app for market: links, the tap does nothing either.
    try {
    // Positions are matched against hard-coded values, so the rows must keep the adapter's data
    // order or a tap opens the wrong listing; only ActivityNotFoundException is caught.
    if (position == 0) {
      Uri uri = Uri.parse("market://details?id=com.example.appone");
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      apps.startActivity(intent);
    } else if (position == 1) {
      Uri uri = Uri.parse("market://details?id=com.example.apptwo");
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      apps.startActivity(intent);
    } else if (position == 2) {
      Uri uri = Uri.parse("market://details?id=com.example.appthree");
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      apps.startActivity(intent);
    } else if (position == 3) {
      Uri uri = Uri.parse("market://details?id=com.example.appfour");
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      apps.startActivity(intent);
    }
    } catch (ActivityNotFoundException e) {
    }
  }
}
