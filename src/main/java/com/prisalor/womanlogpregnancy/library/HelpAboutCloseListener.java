/*
 * Finishes the HelpAbout activity when its close view is clicked; nothing else is changed.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class HelpAboutCloseListener implements View.OnClickListener {
  final HelpAbout about;

  HelpAboutCloseListener(final HelpAbout helpAbout) {
    about = helpAbout;
  }

  @Override
  public final void onClick(View v) {
    about.finish();
  }
}
