/*
 * Relays Facebook interstitial events to the owning MultiInterstitial's callback, tagged with the
 * placement id given to load; click and display events are not forwarded.
 */
package com.prisalor.common;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class FacebookInterstitialListener implements InterstitialAdListener
{
    final MultiInterstitial owner;
    private final String placementId;

    FacebookInterstitialListener(final MultiInterstitial owner, final String placementId)
    {
        this.owner = owner;
        this.placementId = placementId;
    }

    @Override
    public final void onAdClicked(final Ad ad)
    {
        // Ignore.
    }

    @Override
    public final void onAdLoaded(final Ad ad)
    {
        owner.listener.onLoaded(placementId);
    }

    @Override
    public final void onError(final Ad ad, final AdError error)
    {
        // Reduces the Facebook error to the codes the AdMob listener also reports: 1000 becomes 2
        // and every other code becomes 0. Unlike the AdMob listener, this leaves the owner's
        // active platform unchanged.
        int fbErrorCode = 0;
        if (error.getErrorCode() == 1000) {
            fbErrorCode = 2;
        }
        owner.listener.onFailed(placementId, fbErrorCode);
    }

    @Override
    public final void onInterstitialDisplayed(final Ad ad)
    {
        // Ignore.
    }

    @Override
    public final void onInterstitialDismissed(final Ad ad)
    {
        owner.listener.onDismissed(placementId);
    }
}
