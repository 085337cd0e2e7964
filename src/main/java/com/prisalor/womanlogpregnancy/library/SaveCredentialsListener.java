/*
 * Click handler on the RestoreServer screen that copies the typed username and password into
 * restoreUsername and restorePassword, also passes the username to app.setEmail, then requests
 * dialog 18.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.EditText;

final class SaveCredentialsListener implements View.OnClickListener {

    private final EditText usernameInput;
    private final EditText passwordInput;
    private final RestoreServer restoreServer;

    SaveCredentialsListener(RestoreServer restoreServer, EditText usernameInput, EditText passwordInput) {
        this.restoreServer = restoreServer;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
    }

    public final void onClick(View v) {

        // Only the username is stored on app.
        restoreServer.restoreUsername = usernameInput.getText().toString();
        restoreServer.app.setEmail(restoreServer.restoreUsername);
        // Both inputs are read on each click, not at construction, so the latest typed text is
        // used.
        restoreServer.restorePassword = passwordInput.getText().toString();
        restoreServer.showDialog(18);
    }
}
