/*
 * Finishes Common's current activity whenever the dialog is dismissed, if it was built with
 * finishOnDismiss true. The activity is looked up at dismiss time, not at construction.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class CommonDismissListener implements DialogInterface.OnDismissListener {
    private final boolean finishOnDismiss;
    final Common common;

    CommonDismissListener(Common common, boolean mFinishOnDismiss) {
        this.common = common;
        this.finishOnDismiss = mFinishOnDismiss;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (this.finishOnDismiss) {
            this.common.currentActivity.finish();
        }
    }
}
