/*
 * Handles taps on the backup menu by position. Position 0 opens BackupServer for a result with
 * request code 100, and position 2 opens AutomaticBackup. Position 1 writes the storage's XML
 * export to backup.xml in a folder on external storage. After a successful write it stores
 * b_2.a().c() under lastManualBackupSD and refreshes the list, so the adapter redraws that row.
 * Any exception instead puts its message in backup.messageText and shows dialog 19.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.content.Intent;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

final class BackupMenuListener implements AdapterView.OnItemClickListener {
	final Backup backup;

	BackupMenuListener(Backup backup) {
		this.backup = backup;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		OutputStream output;
		Toast toast;
		Intent i;
		File path;
		File file;
		FileChannel channel;

		// Positions are hard-coded, so any reordering of the menu entries must be mirrored here.
		if (position == 0) {
			i = new Intent(backup.getApplication(), BackupServer.class);
			backup.startActivityForResult(i, 100);
		} else if (position == 1) {
			try {
				path = new File(Environment.getExternalStorageDirectory(),
						"WomanLogPregnancy");
				if (!path.exists()) {
					path.mkdirs();
				}

				file = new File(path, "backup.xml");
				// createNewFile does nothing when the file already exists. The FileOutputStream
				// below truncates the file, so each export replaces the previous backup.xml.
				file.createNewFile();

				// getBytes() encodes the export with the platform default charset.
				ByteBuffer bb = ByteBuffer.wrap(backup.storage.exportXml(false)
						.getBytes());
				output = new FileOutputStream(file);
				channel = ((FileOutputStream) output)
						.getChannel();
				try {
					channel.write(bb);
				} finally {
					channel.close();
				}

				toast = Toast.makeText(
						backup.context,
						backup.getResources().getString(
								R.string.backupSaved),
						Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.show();

				// This is reached only after the write succeeded, because an exception above jumps
				// straight to the catch.
				backup.prefs
						.edit()
						.putLong("lastManualBackupSD", b_2.a().c())
						.commit();
				backup.adapter.notifyDataSetChanged();
			} catch (Exception e) {
				backup.messageText = e.getMessage();
				backup.showDialog(19);
			}
		} else if (position == 2) {
			i = new Intent(backup.getApplication(), AutomaticBackup.class);
			backup.startActivity(i);
		}
	}

}
