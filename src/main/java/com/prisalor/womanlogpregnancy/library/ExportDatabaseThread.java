/*
 * Uploads the storage's XML export through BackupClient on a background thread, using the text of
 * the export email field, and reports 0 or 1 back through an ExportDatabaseHandler.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.os.Handler;

import com.prisalor.e.BackupClient;

final class ExportDatabaseThread extends Thread 
{
    private Handler handler;
    final ExportDatabaseListener owner;
    
    ExportDatabaseThread(ExportDatabaseListener listener, final ProgressDialog progressdialog)  
    {
        owner = listener;
		
		// Built in the constructor, which runs on the caller's thread, so the handler binds to
		// that thread's Looper rather than to this worker.
		handler = new ExportDatabaseHandler(this, progressdialog);
    }
    
    @Override
    public final void run()
    {
        try
        {
            // The value createBackup returns is kept in activity.emailText.
            owner.activity.emailText = BackupClient.getInstance().createBackup(owner.activity.context, owner.activity.exportEmailInput.getText().toString(), owner.activity.storage.exportXml(false));
           	handler.sendEmptyMessage(0);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            // Set before message 1 is sent, so it is in place when the handler shows dialog 19.
            owner.activity.messageText = exception.getMessage();
            handler.sendEmptyMessage(1);
        }
    }
}
