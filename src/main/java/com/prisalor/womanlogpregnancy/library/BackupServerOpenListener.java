/*
 * When clicked, starts the BackupServer activity with an explicit intent built from the owning
 * BackupOld activity's application context.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class BackupServerOpenListener implements View.OnClickListener {
	final BackupOld activity;

	BackupServerOpenListener(BackupOld ctx) {
		activity = ctx;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.getApplication(), BackupServer.class);
		activity.startActivity(intent);
	}
}
