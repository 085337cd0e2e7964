/*
 * Click handler on the RestoreServer screen that opens the ForgotBackup activity, using the
 * application as the intent's context.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class ForgotBackupOpenListener implements View.OnClickListener {

    private final RestoreServer restoreServer;

    ForgotBackupOpenListener(RestoreServer restoreServer) {
        this.restoreServer = restoreServer;
    }

    public final void onClick(View v) {
        Intent intent = new Intent(restoreServer.getApplication(), ForgotBackup.class);
        restoreServer.startActivity(intent);
    }
}
