/*
 * Binds the MoreApps data list to rows through SimpleAdapter's key-to-view mapping without
 * changing how rows are built.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import java.util.ArrayList;

public final class MoreAppsListAdapter extends SimpleAdapter {
  final MoreApps apps;

  public MoreAppsListAdapter(final MoreApps app, final Context context,
                             final ArrayList data, final int resource,
                             final String[] from, final int[] to) {
    super(context, data, resource, from, to);
    apps = app;
  }

  @Override
  public final View getView(final int position, final View convertView, final ViewGroup parent) {
    // The cast requires each row layout's root to be a LinearLayout; otherwise getView throws
    // ClassCastException.
    return (LinearLayout) super.getView(position, convertView, parent);
  }
}
