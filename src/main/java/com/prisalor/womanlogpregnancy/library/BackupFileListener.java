/*
 * Writes the activity's storage, exported as XML, to backup.xml in a WomanLogPregnancy folder on
 * external storage when a view is clicked. On success a centered long toast appears. On any
 * exception, its message goes into activity.messageText and dialog 19 is shown. Dialog 13 is
 * dismissed on both paths, because that call sits after the try/catch.
 */
package com.prisalor.womanlogpregnancy.library;

import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

final class BackupFileListener implements View.OnClickListener
{
    final CommonActivity activity;

    BackupFileListener(CommonActivity commonActivity)
    {
        activity = commonActivity;
    }
    
    @Override
    public final void onClick(View view)
    {
        try
        {
        	File sdCard = Environment.getExternalStorageDirectory();
        	File directory = new File(sdCard, "WomanLogPregnancy");
        	if (!directory.exists()) { directory.mkdirs(); }
        	File file = new File(directory, "backup.xml");
        	// createNewFile leaves an existing backup.xml in place, but the stream opened below
        	// truncates it, so each backup replaces the previous one.
        	file.createNewFile();
        	String backup = activity.storage.exportXml(false);
            // getBytes encodes with the platform default charset.
            ByteBuffer buffer = ByteBuffer.wrap(backup.getBytes());
    	    FileOutputStream stream = new FileOutputStream(file);    	    	
    	    FileChannel channel = stream.getChannel();
    	    try {
    	        channel.write(buffer);
    	    } finally {
    	        channel.close();
    	    }
            Toast toast = Toast.makeText(activity.context, activity.getResources().getString(R.string.D), Toast.LENGTH_LONG); 
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0); 
            toast.show();
        }
        catch (Exception exception)
        {
            activity.messageText = exception.getMessage();
            activity.showDialog(19);
        }
        activity.dismissDialog(13);
    }
}
