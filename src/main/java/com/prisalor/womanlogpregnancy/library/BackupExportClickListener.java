/*
 * When clicked, writes the storage's XML export to backup.xml in a WomanLogPregnancy folder on
 * external storage, then shows a centered toast. If any step throws, the exception message is
 * stored on the activity and dialog 19 is requested instead.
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

final class BackupExportClickListener implements View.OnClickListener {
	final BackupOld activity;

	BackupExportClickListener(BackupOld ctx) {
		activity = ctx;
	}

	@Override
	public final void onClick(View v) {
		try {
			File backupDir = new File(Environment.getExternalStorageDirectory(), "WomanLogPregnancy");
			if (!backupDir.exists()) {
				backupDir.mkdirs();
			}
			File backupFile = new File(backupDir, "backup.xml");
			// createNewFile leaves an existing file in place, but the stream opened below
			// truncates it, so each export replaces the previous backup.
			backupFile.createNewFile();
			String backup = activity.storage.exportXml(false);
			// getBytes encodes with the platform default charset.
			byte buffer[] = backup.getBytes();
			ByteBuffer bbuf = ByteBuffer.wrap(buffer);
			FileOutputStream fos = new FileOutputStream(backupFile);
			FileChannel dest = fos.getChannel();
			try {
				dest.write(bbuf);
			} finally {
				dest.close();
			}
			Toast toast = Toast.makeText(activity.context, activity.getResources().getString(R.string.backupSaved), Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			toast.show();
		} catch(Exception e) {
			activity.messageText = e.getMessage();
			activity.showDialog(19);
		}
	}
}
