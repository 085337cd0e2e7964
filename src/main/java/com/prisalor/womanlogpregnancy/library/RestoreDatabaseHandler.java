/*
 * Handles the restore thread's result on the thread that created the handler. The progress dialog
 * always closes first. Success then broadcasts database and pregnancy period updates and shows a
 * long centered toast, while failure shows dialog 19.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

final class RestoreDatabaseHandler extends Handler
{
    final RestoreDatabaseThread owner;
    private final ProgressDialog progressDialog;
    
    RestoreDatabaseHandler(RestoreDatabaseThread thread, final ProgressDialog progressdialog)
    {
        owner = thread;
        
        progressDialog = progressdialog;
    }
    
    // what == 0: restore succeeded, what == 1: restore failed
    @Override
    public final void handleMessage(Message message)
    {
    	// Codes other than 0 and 1 only close the progress dialog.
    	progressDialog.dismiss();
    	if (message.what == 0)
    	{
    		// Sent only after importXml and settings.reload have finished in
    		// RestoreDatabaseThread, so receivers see restored data.
    		Intent databaseintent = new Intent("database.restored");
            owner.owner.activity.sendBroadcast(databaseintent);
			Intent periodintent = new Intent("pregnancy_period.updated");
    		owner.owner.activity.sendBroadcast(periodintent);	
            Toast toast = Toast.makeText(owner.owner.activity.context, owner.owner.activity.getResources().getString(R.string.df), Toast.LENGTH_LONG); 
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0); 
            toast.show();
    	}
    	if (message.what == 1)
    	{
    		owner.owner.activity.showDialog(19);
    	}
    }
}
