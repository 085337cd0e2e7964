/*
 * Click handler that closes the Restore screen by finishing its activity, with no other state
 * change.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class RestoreCloseListener implements View.OnClickListener {

    private final Restore restore;

    RestoreCloseListener(Restore restore) {
        this.restore = restore;
    }

    public final void onClick(View v) {
        restore.finish();
    }
}
