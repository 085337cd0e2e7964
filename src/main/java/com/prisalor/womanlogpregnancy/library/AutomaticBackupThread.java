/*
 * Runs one automatic server backup off the UI thread: it exports storage as XML, sends it with the
 * saved backup ID and email settings, then signals AutomaticBackupHandler to persist the new ID.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.prisalor.e.BackupClient;

final class AutomaticBackupThread extends Thread {
  final Main main;
  private Handler handler;

  AutomaticBackupThread(final Main main) {
    super();
    this.main = main;
    // The Handler is built in the constructor, not in run, so it binds to the constructing
    // thread's looper and handleMessage runs there.
    handler = new AutomaticBackupHandler(this);
  }

  @Override
  public final void run() {
    try {
      SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(main.activityContext);
      // The stored ID is empty on the first run; createBackup receives it and its return value
      // replaces it.
      main.backupId = sharedPreferences.getString("lastAutomaticBackupID", "");
      BackupClient.getInstance();
      main.backupId = BackupClient.createBackup(main.activityContext, main.app.getEmail(), main.storage.exportXml(false), main.backupId, main.app
                            .isSendEmailEachTime());
      handler.sendEmptyMessage(0);
    } catch (Exception e) {
      // a failed automatic backup is silently ignored
    }
  }
}
