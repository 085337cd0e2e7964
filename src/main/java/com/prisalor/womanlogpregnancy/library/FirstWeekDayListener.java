/*
 * Stores the tapped item's index as the first week day and broadcasts first_week_day.updated
 * before closing the dialog.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.content.Intent;

final class FirstWeekDayListener implements DialogInterface.OnClickListener {

    final CommonActivity activity;

    FirstWeekDayListener(CommonActivity commonActivity) {
        activity = commonActivity;
    }

    @Override
    public final void onClick(DialogInterface pdialoginterface, int i) {
        // i is the item's position in the dialog list; for example, tapping the second item stores
        // 1.
        activity.app.setFirstWeekDay(i);
        Intent updateintent = new Intent("first_week_day.updated");
        activity.sendBroadcast(updateintent);
        pdialoginterface.dismiss();
    }
}
