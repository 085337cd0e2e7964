/*
 * Receives the export thread's result on the thread whose Looper it was created with. It closes
 * the progress dialog, then shows dialog 20 on success or dialog 19 on failure.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

final class ExportDatabaseHandler extends Handler
{
    final ExportDatabaseThread owner;
    private final ProgressDialog progressDialog;
    
    ExportDatabaseHandler(ExportDatabaseThread thread, final ProgressDialog progressdialog)
    {
        owner = thread;
        
        progressDialog = progressdialog;
    }
    
    // what == 0: upload succeeded, what == 1: upload failed
    @Override
    public final void handleMessage(Message message)
    {
    	// Dismissed first, so it closes whatever the outcome; codes other than 0 and 1 only close
    	// it.
    	progressDialog.dismiss();
    	if (message.what == 0)
    	{
    		owner.owner.activity.showDialog(20);
    	}
    	if (message.what == 1)
    	{
    		owner.owner.activity.showDialog(19);
    	}
    }
}
