/*
 * Item click handler for the Restore list. Position 0 opens RestoreServer. Position 1 imports
 * backup.xml from a fixed folder on external storage, reloads settings, broadcasts the change and
 * shows a centered toast. Other positions do nothing.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

final class RestoreOptionClickListener implements AdapterView.OnItemClickListener {

    private final Restore restore;

    RestoreOptionClickListener(Restore restore) {
        this.restore = restore;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (position == 0) {

            Intent intent = new Intent(restore.getApplication(), RestoreServer.class);
            restore.startActivity(intent);

        } else if (position == 1) {

            try {
                File sdcard = Environment.getExternalStorageDirectory();
                File xmlFile = new File(sdcard + File.separator + "WomanLogPregnancy", "backup.xml");

                FileInputStream stream = new FileInputStream(xmlFile);
                FileChannel fc = stream.getChannel();
                String xml;
                try {
                    MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                    // The file is mapped whole and decoded with the platform default charset. The
                    // finally closes the stream even if mapping or decoding throws, and that error
                    // then reaches the catch below.
                    xml = Charset.defaultCharset().decode(bb).toString();
                } finally {
                    stream.close();
                }

                restore.storage.importXml(xml);
                restore.settings.reload();

                Intent intent = new Intent("database.restored");
                restore.sendBroadcast(intent);

                // Unlike the RestoreOld import, this path also sends "pregnancy_period.updated",
                // the same broadcast SavePregnancyPeriodListener sends after a save.
                intent = new Intent("pregnancy_period.updated");
                restore.sendBroadcast(intent);

                Toast toast = Toast.makeText(restore.context,
                        restore.getResources().getString(R.string.df), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();

            } catch (Exception e) {

                // Any failure ends here, from a missing file to a failed import. The message,
                // which may be null, is kept in messageText before dialog 19 is requested.
                restore.messageText = e.getMessage();
                restore.showDialog(19);
            }

        }
    }
}
