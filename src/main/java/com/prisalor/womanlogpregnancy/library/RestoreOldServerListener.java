/*
 * Click handler on the RestoreOld screen that opens the RestoreServer activity, with the
 * application as context, the same way the Restore list's first row does.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class RestoreOldServerListener implements View.OnClickListener {

    private final RestoreOld restoreOld;

    RestoreOldServerListener(RestoreOld restoreOld) {
        this.restoreOld = restoreOld;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(restoreOld.getApplication(), RestoreServer.class);
        restoreOld.startActivity(intent);
    }
}
