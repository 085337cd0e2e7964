/*
 * Click handler that closes the given BackupOld activity by calling its finish() when the bound
 * view is tapped.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class BackupOldCloseListener implements View.OnClickListener {
	final BackupOld backupOld;

	BackupOldCloseListener(BackupOld backupOld) {
		this.backupOld = backupOld;
	}

	@Override
	public final void onClick(View v) {
		backupOld.finish();

	}

}
