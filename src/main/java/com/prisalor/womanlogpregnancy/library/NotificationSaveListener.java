/*
 * Saves or clears the notification time from the Notification screen, then broadcasts a
 * next-notification action and closes the screen.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

final class NotificationSaveListener implements View.OnClickListener {
  final Notification notification;
  private final CheckBox checkBox;

  NotificationSaveListener(final Notification notification, final CheckBox checkBox) {
    this.notification = notification;
    this.checkBox = checkBox;
  }

  @Override
  public final void onClick(final View v) {
    if (checkBox.isChecked()) {
      notification.app.saveNotificationTime(notification.timeSetting);
      notification.app.setNotificationBefore(notification.pickerValue);
    } else {
      // An unchecked box saves a null time but leaves the stored minutes-before value untouched.
      notification.app.saveNotificationTime((b_2) null);
    }

    // Sent on both paths; adsEnabled true selects the pro action string, false the free one.
    Intent alarmIntent = notification.app.adsEnabled ? new Intent("com.prisalor.womanlogpregnancy.pro.week_notification.next") : new Intent("com.prisalor.womanlogpregnancy.free.week_notification.next");
    notification.sendBroadcast(alarmIntent);
    notification.finish();
  }
}
