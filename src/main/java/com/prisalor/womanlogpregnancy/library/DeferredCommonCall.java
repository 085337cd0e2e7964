/*
 * Holds a placement name so that the call to Common.onInterstitialReady with that name can run
 * later, on whatever thread runs this task.
 */
package com.prisalor.womanlogpregnancy.library;

final class DeferredCommonCall implements Runnable {
    final Common common;
    private final String placement;

    DeferredCommonCall(Common common, String mPlacement) {
        this.common = common;
        this.placement = mPlacement;
    }

    @Override
    public final void run() {
        this.common.onInterstitialReady(this.placement);
    }
}
