/*
 * Asks Notification to show its managed dialog with id 25 on click; Notification itself creates
 * that dialog.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class NotificationSecondDialogListener implements View.OnClickListener {
  final Notification notification;

  NotificationSecondDialogListener(final Notification notification) {
    this.notification = notification;
  }

  @Override
  public final void onClick(final View v) {
    notification.showDialog(25);
  }
}
