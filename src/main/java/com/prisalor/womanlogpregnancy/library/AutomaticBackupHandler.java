/*
 * Persists the result of a successful automatic backup: it stores b_2.a() in main.lastServerBackup
 * and writes that value's c() and main.backupId to the default preferences.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

final class AutomaticBackupHandler extends Handler {
  final AutomaticBackupThread thread;

  AutomaticBackupHandler(final AutomaticBackupThread automaticBackupThread) {
    super();
    thread = automaticBackupThread;
  }

  @Override
  public final void handleMessage(Message msg) {
    // Only what 0, which AutomaticBackupThread sends after createBackup returns, is handled; other
    // message codes are ignored.
    if (msg.what == 0) {
      SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(thread.main.activityContext);
      thread.main.lastServerBackup = b_2.a();

      SharedPreferences.Editor editor = sharedPreferences.edit();
      editor.putLong("lastAutomaticBackupServer", thread.main.lastServerBackup.c());
      editor.commit();

      // The backup ID is committed so the next AutomaticBackupThread run reads it back and passes
      // it to createBackup.
      SharedPreferences.Editor editor2 = sharedPreferences.edit();
      editor2.putString("lastAutomaticBackupID", thread.main.backupId);
      editor2.commit();
    }
  }
}
