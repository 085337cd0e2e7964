/*
 * Closes the Notification screen on click without saving: timeSetting and pickerValue are dropped
 * and no broadcast is sent.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class NotificationCloseListener implements View.OnClickListener {
  final Notification notification;

  NotificationCloseListener(final Notification notification) {
    this.notification = notification;
  }

  @Override
  public final void onClick(final View v) {
    notification.finish();
  }
}
