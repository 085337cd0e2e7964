/*
 * Click handler that closes the RestoreOld screen by finishing its activity, with no other state
 * change.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class RestoreOldCloseListener implements View.OnClickListener {

    private final RestoreOld restoreOld;

    RestoreOldCloseListener(RestoreOld restoreOld) {
        this.restoreOld = restoreOld;
    }

    public final void onClick(View v) {
        restoreOld.finish();
    }
}
