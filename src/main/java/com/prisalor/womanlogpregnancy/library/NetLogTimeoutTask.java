/*
 * When run, logs the timeout, cancels Common's ad manager and then reports failure through
 * Common.onError, in that order.
 */
package com.prisalor.womanlogpregnancy.library;

import android.util.Log;

final class NetLogTimeoutTask implements Runnable {
    final Common common;

    NetLogTimeoutTask(Common common) {
        this.common = common;
    }

    @Override
    public final void run() {
        Log.d("checkNetLogTimeout", "Timeout occurred");
        this.common.adManager.cancel();
        this.common.onError();
    }
}
