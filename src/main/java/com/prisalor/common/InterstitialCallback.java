/*
 * Load, dismissal and failure events for interstitials, keyed by placement id.
 */
package com.prisalor.common;

public interface InterstitialCallback
{
    public void onLoaded(final String placementId);
    public void onDismissed(final String placementId);
    public void onFailed(final String placementId, final int errorCode);
}
