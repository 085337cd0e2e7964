/*
 * Refreshes the NotificationList when a notification_list.updated broadcast arrives; broadcasts
 * with any other action are ignored.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NotificationListReceiver extends BroadcastReceiver {
  final NotificationList list;

  NotificationListReceiver(final NotificationList notificationList) {
    super();
    list = notificationList;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals("notification_list.updated")) {
      list.refreshList();
    }
  }
}
