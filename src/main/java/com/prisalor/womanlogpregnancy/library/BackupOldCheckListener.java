/*
 * Forwards each change of the checkbox to the app's automatic SD backup setting, passing the new
 * checked state straight through.
 */
package com.prisalor.womanlogpregnancy.library;

import android.widget.CompoundButton;

final class BackupOldCheckListener implements CompoundButton.OnCheckedChangeListener {
	final BackupOld backupOld;

	BackupOldCheckListener(BackupOld backupOld) {
		this.backupOld = backupOld;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		backupOld.app.setAutomaticBackupSD(isChecked);
	}
}
