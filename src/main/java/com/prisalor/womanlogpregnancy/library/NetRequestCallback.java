/*
 * When onReady is called, shows the stored placement through Common's ad manager; the ready signal
 * triggers nothing else.
 */
package com.prisalor.womanlogpregnancy.library;

import com.prisalor.ads.ReadyListener;

final class NetRequestCallback implements ReadyListener {
    final Common common;
    private final String placement;

    NetRequestCallback(Common common, String mPlacement) {
        this.common = common;
        this.placement = mPlacement;
    }

    @Override
    public final void onReady() {
        this.common.adManager.show(this.placement);
    }
}
