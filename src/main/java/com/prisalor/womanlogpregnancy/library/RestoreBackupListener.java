/*
 * Restores data from backup.xml in a WomanLogPregnancy folder on external storage when the
 * dialog's button is pressed. The file is read whole and imported into storage, then settings are
 * reloaded, a database.restored broadcast is sent and a long toast confirms. Any exception stops
 * this chain and shows dialog 19 with the exception's message. The dialog is dismissed either way.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.Gravity;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

final class RestoreBackupListener implements DialogInterface.OnClickListener {
    final CommonActivity activity;

    RestoreBackupListener(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            File file = new File(Environment.getExternalStorageDirectory()
                    + File.separator + "WomanLogPregnancy", "backup.xml");
            FileInputStream fis = new FileInputStream(file);
            FileChannel channel = fis.getChannel();
            MappedByteBuffer bbuf = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
            // The bytes are decoded with the platform default charset, not with any encoding named
            // inside the XML.
            String content = Charset.defaultCharset().decode(bbuf).toString();
            fis.close();

            this.activity.storage.importXml(content);
            this.activity.settings.reload();

            Intent mIntent = new Intent("database.restored");
            this.activity.sendBroadcast(mIntent);
            Toast toast = Toast.makeText(this.activity.context,
                    this.activity.getResources().getString(R.string.backupRestored), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
        } catch (Exception e) {
            this.activity.messageText = e.getMessage();
            this.activity.showDialog(19);
        }
        dialog.dismiss();
    }
}
