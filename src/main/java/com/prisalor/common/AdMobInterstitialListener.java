/*
 * Relays AdMob interstitial events to the owning MultiInterstitial's callback, tagged with the
 * placement id given to load, and on most load failures clears the owner's active platform.
 */
package com.prisalor.common;

final class AdMobInterstitialListener extends com.google.android.gms.ads.AdListener
{
    final MultiInterstitial owner;
    private final String placementId;

    AdMobInterstitialListener(final MultiInterstitial owner, final String placementId)
    {
        this.owner = owner;
        this.placementId = placementId;
    }

    @Override
    public final void onAdLoaded()
    {
        owner.listener.onLoaded(placementId);
    }

    @Override
    public final void onAdFailedToLoad(int error)
    {
        // Error code 2 keeps the current platform for the next load; any other error clears it.
        if (error != 2) {
            owner.activePlatform = 0;
        }
        // The platform is cleared before the callback runs, so a load called from onFailed already
        // starts from the owner's primary platform.
        owner.listener.onFailed(placementId, error);
    }

    @Override
    public final void onAdClosed()
    {
        owner.listener.onDismissed(placementId);
    }
}
