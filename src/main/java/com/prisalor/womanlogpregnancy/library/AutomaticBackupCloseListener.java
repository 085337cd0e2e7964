/*
 * Closes the automatic backup screen when its view is clicked, finishing the activity without
 * saving any field.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class AutomaticBackupCloseListener implements View.OnClickListener {
  final AutomaticBackup backup;

  AutomaticBackupCloseListener(final AutomaticBackup backup) {
    this.backup = backup;
  }

  @Override
  public final void onClick(View v) {
    backup.finish();
  }
}
