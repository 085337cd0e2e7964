/*
 * Cancels the backup recovery screen on click by finishing ForgotBackup; no recovery request is
 * made.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class ForgotBackupCancelListener implements View.OnClickListener {
  final ForgotBackup backup;

  ForgotBackupCancelListener(final ForgotBackup forgotBackup) {
    backup = forgotBackup;
  }

  @Override
  public final void onClick(View v) {
    backup.finish();
  }
}
