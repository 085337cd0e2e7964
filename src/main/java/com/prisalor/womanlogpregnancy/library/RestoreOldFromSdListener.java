/*
 * Click handler on the RestoreOld screen that imports backup.xml from a fixed folder on external
 * storage, reloads settings, broadcasts "database.restored" and shows a centered toast.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

final class RestoreOldFromSdListener implements View.OnClickListener {

    private final RestoreOld restoreOld;

    RestoreOldFromSdListener(RestoreOld restoreOld) {
        this.restoreOld = restoreOld;
    }

    public final void onClick(View v) {

        try {
            File sdcard = Environment.getExternalStorageDirectory();
            File xmlFile = new File(sdcard + File.separator + "WomanLogPregnancy", "backup.xml");

            FileInputStream stream = new FileInputStream(xmlFile);
            FileChannel fc = stream.getChannel();
            String xml;
            try {
                // The whole file is mapped and decoded with the platform default charset. The
                // finally closes the stream even when mapping or decoding throws, and that error
                // then reaches the catch below.
                MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                xml = Charset.defaultCharset().decode(bb).toString();
            } finally {
                stream.close();
            }

            restoreOld.storage.importXml(xml);
            restoreOld.settings.reload();

            Intent intent = new Intent("database.restored");
            restoreOld.sendBroadcast(intent);

            Toast toast = Toast.makeText(restoreOld.context,
                    restoreOld.getResources().getString(R.string.df), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();

        } catch (Exception e) {

            // Any failure ends here, from a missing file to a failed import. The message, which
            // may be null, is kept in messageText before dialog 19 is requested.
            restoreOld.messageText = e.getMessage();
            restoreOld.showDialog(19);

        }
    }
}
