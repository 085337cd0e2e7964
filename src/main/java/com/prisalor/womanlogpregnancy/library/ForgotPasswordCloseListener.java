/*
 * Closes the forgot-password screen on click by finishing ForgotPassword, leaving the stored
 * password unchanged.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class ForgotPasswordCloseListener implements View.OnClickListener {
  final ForgotPassword password;

  ForgotPasswordCloseListener(final ForgotPassword forgotPassword) {
    password = forgotPassword;
  }

  @Override
  public final void onClick(View v) {
    password.finish();
  }
}
