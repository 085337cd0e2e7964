/*
 * Opens the FAQ page in whichever app handles a view intent for it, launched from HelpAbout, which
 * stays open underneath.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class HelpFaqListener implements View.OnClickListener {
  final HelpAbout about;

  HelpFaqListener(final HelpAbout helpAbout) {
    about = helpAbout;
  }

  @Override
  public final void onClick(final View view) {
    Uri uri = Uri.parse("http://help.example/faq");
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    about.startActivity(intent);
  }
}
