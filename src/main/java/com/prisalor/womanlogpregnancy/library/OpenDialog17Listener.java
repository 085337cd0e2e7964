package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class OpenDialog17Listener implements View.OnClickListener
{
    final CommonActivity activity;

    OpenDialog17Listener(CommonActivity commonActivity)
    {
        activity = commonActivity;
    }
    
    @Override
    public final void onClick(View view)
    {
        // Dialog 17 opens before 13 closes; dismissDialog throws if 13 was never shown through
        // showDialog.
        activity.showDialog(17);
        activity.dismissDialog(13);
    }
}
