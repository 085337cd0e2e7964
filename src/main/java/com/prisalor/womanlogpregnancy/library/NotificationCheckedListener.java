/*
 * Shows or hides the reminder controls as the notification checkbox changes, filling in the
 * reminder time, formatted for the app's language and country, and the picker value.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;
import a.a.a.e.a_2;
import a.a.a.e.c;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.Locale;

final class NotificationCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final Notification notification;
  private final LinearLayout layout;

  NotificationCheckedListener(final Notification notification, final LinearLayout layout) {
    this.notification = notification;
    this.layout = layout;
  }

  @Override
  public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
    if (isChecked) {
      notification.reminderOption.setVisibility(View.VISIBLE);

      // With a saved notification time, the timeSetting that Notification already holds is shown
      // as is; otherwise it is replaced by new b_2() passed through j(12) and k(0).
      if (notification.app.getNotificationTime() != null) {
        c formatter = a_2.b()
            .a(new Locale(notification.app.getLanguageCode(), notification.app.getCountryCode()));
        notification.reminderOption.setText(notification.timeSetting.a(formatter));
        notification.notificationOption.setText(String.valueOf(notification.pickerValue));
      } else {
        notification.timeSetting = new b_2();
        // Each call's return value is reassigned, so the value shown is the result of the whole
        // chain.
        notification.timeSetting = notification.timeSetting.j(12);
        notification.timeSetting = notification.timeSetting.k(0);
        c formatter = a_2.b()
            .a(new Locale(notification.app.getLanguageCode(), notification.app.getCountryCode()));
        notification.reminderOption.setText(notification.timeSetting.a(formatter));
        notification.notificationOption.setText(String.valueOf(notification.pickerValue));
      }

      layout.setVisibility(View.VISIBLE);
    } else {
      // GONE rather than INVISIBLE, so the hidden controls take no space in the layout.
      notification.reminderOption.setVisibility(View.GONE);
      layout.setVisibility(View.GONE);
    }
  }
}
