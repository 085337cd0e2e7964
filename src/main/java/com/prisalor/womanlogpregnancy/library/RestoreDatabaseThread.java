/*
 * On a background thread, fetches a backup through BackupClient with the stored restore name and
 * password. It imports the backup into storage and reloads settings, then sends 0 or 1 to its
 * handler.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.os.Handler;

import com.prisalor.e.BackupClient;

final class RestoreDatabaseThread extends Thread 
{
    private Handler handler;
    final RestoreDatabaseListener owner;
    
    RestoreDatabaseThread(RestoreDatabaseListener listener, final ProgressDialog progressdialog)  
    {
        owner = listener;
		
		handler = new RestoreDatabaseHandler(this, progressdialog);
    }
    
    @Override
    public final void run()
    {
        try
        {
            // If retrieveBackup or importXml throws, reload is skipped and message 1 is sent
            // instead.
            owner.activity.storage.importXml(BackupClient.getInstance().retrieveBackup(owner.activity.restoreUsername, owner.activity.restorePassword));
            owner.activity.settings.reload();
			handler.sendEmptyMessage(0);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            // Set before message 1, so it is in place when the handler shows dialog 19.
            owner.activity.messageText = exception.getMessage();
           	handler.sendEmptyMessage(1);
        }
    }
}
