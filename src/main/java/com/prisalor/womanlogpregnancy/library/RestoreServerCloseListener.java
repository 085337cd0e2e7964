/*
 * Click handler that closes the RestoreServer screen by finishing its activity. It changes no
 * other state of that screen.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class RestoreServerCloseListener implements View.OnClickListener {

    private final RestoreServer restoreServer;

    RestoreServerCloseListener(RestoreServer restoreServer) {
        this.restoreServer = restoreServer;
    }

    public final void onClick(View v) {
        restoreServer.finish();
    }
}
