/*
 * Requests recovery of a backup for an email address on a background thread: doInBackground
 * returns a message string, and onPostExecute on the UI thread closes the progress dialog, shows
 * that message and finishes ForgotBackup.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.Toast;

import com.prisalor.e.BackupClient;
import com.prisalor.e.BackupNotFoundException;

final class BackupRestoreTask extends AsyncTask {
  final ForgotBackup backup;
  private final String email;
  private final ProgressDialog progressDialog;

  BackupRestoreTask(final ForgotBackup forgotBackup, final String email,
                    final ProgressDialog progressDialog) {
    super();
    backup = forgotBackup;
    this.email = email;
    this.progressDialog = progressDialog;
  }

  /**
   * Starts with the success text and swaps it for backupNotFound on BackupNotFoundException or
   * backupRequestFailed on any other exception, so a string is always returned.
   */
  private String requestRecovery() {
    String s = backup.getString(R.string.backupRequestSent);

    try {
      BackupClient.getInstance();
      BackupClient.recoverBackup(backup, email);
    } catch (Exception e) {
      e.printStackTrace();

      if (e instanceof BackupNotFoundException) {
        s = backup.getString(R.string.backupNotFound);
      } else {
        s = backup.getString(R.string.backupRequestFailed);
      }
    }

    return s;
  }

  @Override
  protected final Object doInBackground(Object[] objects) {
    return requestRecovery();
  }

  @Override
  protected final void onPostExecute(Object o) {
    String s = (String) o;
    progressDialog.cancel();
    Toast toast = Toast.makeText(backup, s, Toast.LENGTH_LONG);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
    // The screen is finished on every outcome, including failure, after the toast is shown.
    backup.finish();
  }
}
