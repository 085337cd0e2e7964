package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.os.Handler;

import com.prisalor.e.BackupClient;

final class ImportDatabaseThread extends Thread 
{
    private Handler handler;
    final ImportDatabaseListener owner;
    
    ImportDatabaseThread(ImportDatabaseListener db, final ProgressDialog progressdialog)  
    {
        owner = db;
		
		// The handler binds to the looper of the thread building this object, so handleMessage
		// runs there, not in run().
		handler = new ImportDatabaseHandler(this, progressdialog);
    }
    
    @Override
    public final void run()
    {
        try
        {
            // emailText is set before code 0 is sent. On failure, messageText is set before code
            // 1.
            owner.activity.emailText = BackupClient.getInstance().createBackup(owner.activity.context, owner.activity.valueInput.getText().toString(), owner.activity.storage.exportXml(false));
           	handler.sendEmptyMessage(0);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            owner.activity.messageText = exception.getMessage();
            handler.sendEmptyMessage(1);
        }
    }
}
