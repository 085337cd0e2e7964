/*
 * Finishes the MoreApps activity when the close view is clicked; nothing else happens.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class MoreAppsCloseListener implements View.OnClickListener {
  final MoreApps apps;

  MoreAppsCloseListener(final MoreApps moreApps) {
    apps = moreApps;
  }

  @Override
  public final void onClick(View v) {
    apps.finish();
  }
}
