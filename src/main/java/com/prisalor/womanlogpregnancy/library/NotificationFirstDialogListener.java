/*
 * Asks Notification to show its managed dialog with id 24 on click; Notification itself creates
 * that dialog.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class NotificationFirstDialogListener implements View.OnClickListener {
  final Notification notification;

  NotificationFirstDialogListener(final Notification firstNotification) {
    notification = firstNotification;
  }

  @Override
  public final void onClick(final View v) {
    notification.showDialog(24);
  }
}
