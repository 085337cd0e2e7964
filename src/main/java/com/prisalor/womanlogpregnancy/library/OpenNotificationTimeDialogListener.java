/*
 * On any click, shows managed dialog 24 of the held CommonActivity; Notification builds its own
 * dialog 24 as a TimePickerDialog starting at 00:00.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class OpenNotificationTimeDialogListener implements View.OnClickListener
{
    final CommonActivity activity;

    OpenNotificationTimeDialogListener(CommonActivity commonActivity)
    {
        activity = commonActivity;
    }
    
    @Override
    public final void onClick(View view)
    {
        // Unlike the 14, 17 and 21 listeners, this leaves dialog 13 open.
        activity.showDialog(24);
    }
}
