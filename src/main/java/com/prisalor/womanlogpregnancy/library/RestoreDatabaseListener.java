/*
 * On confirmation, closes the dialog, shows an indeterminate progress dialog, and starts a
 * RestoreDatabaseThread that restores the backup in the background.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.content.DialogInterface;

final class RestoreDatabaseListener implements DialogInterface.OnClickListener
{
    final CommonActivity activity;

    RestoreDatabaseListener(CommonActivity commonActivity)
    {
        activity = commonActivity;
    }
    
    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
    	dialoginterface.dismiss();
    	final ProgressDialog progressdialog = ProgressDialog.show(activity.context, "", activity.getResources().getString(R.string.cW), true);
    	// Created here on the click thread, so the thread's handler posts its result back to this
    	// thread.
    	final RestoreDatabaseThread importthread = new RestoreDatabaseThread(this, progressdialog);
    	importthread.start();
    }
}
