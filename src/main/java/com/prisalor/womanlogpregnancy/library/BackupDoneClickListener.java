/*
 * When clicked, sets result code 100 on the owning BackupServer activity and then finishes it.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class BackupDoneClickListener implements View.OnClickListener {
	final BackupServer server;

	BackupDoneClickListener(BackupServer backupServer) {
		server = backupServer;
	}

	@Override
	public final void onClick(View v) {
		server.setResult(100);
		server.finish();
	}
}
