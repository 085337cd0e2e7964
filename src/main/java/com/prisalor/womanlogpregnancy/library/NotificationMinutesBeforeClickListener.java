/*
 * Opens NotificationList's managed dialog with id 61 when the view is clicked; NotificationList
 * creates that dialog.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class NotificationMinutesBeforeClickListener implements View.OnClickListener {
  final NotificationList list;

  NotificationMinutesBeforeClickListener(final NotificationList notificationList) {
    list = notificationList;
  }

  @Override
  public final void onClick(View v) {
    list.showDialog(61);
  }
}
