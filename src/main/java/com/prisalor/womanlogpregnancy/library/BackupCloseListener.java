/*
 * Click handler that closes the given Backup activity by calling its finish() when the bound view
 * is tapped.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class BackupCloseListener implements View.OnClickListener {
	final Backup backup;

	BackupCloseListener(Backup backup) {
		this.backup = backup;
	}

	@Override
	public final void onClick(View v) {
		backup.finish();

	}

}
