// Stand-in for the Audience Network SDK's InterstitialAd: loads no ad, touches no network, calls no listener.
package com.facebook.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
