/*
 * Loads and shows one interstitial from either AdMob or Facebook, choosing the network from the
 * stored interstitial platform order. primaryPlatform holds the preferred network and
 * activePlatform the one currently loading or loaded; the network listeners read listener and may
 * clear activePlatform. The call order is setListener, load, isLoaded, then show. show clears
 * activePlatform so the next load starts from primaryPlatform, and reset rereads the order and
 * moves primaryPlatform.
 */
package com.prisalor.common;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.InterstitialAd;
import com.prisalor.platform.AdPlatformManager;

public final class MultiInterstitial
{
    private Activity activity = null;
    // Platform codes: 0 = none, 1 = AdMob, 2 = Facebook
    int activePlatform = 0;
    private int primaryPlatform = 0;
    private InterstitialAd facebookAd = null;
    private com.google.android.gms.ads.InterstitialAd admobAd = null;
    /**
     * Both network listeners read this directly on every event, so it must be set before load.
     */
    InterstitialCallback listener = null;

    public MultiInterstitial(Activity activity, String facebookPlacementId, String admobAdUnitId)
    {
        this.activity = activity;
        facebookAd = new InterstitialAd(activity, facebookPlacementId);
        admobAd = new com.google.android.gms.ads.InterstitialAd(activity);
        admobAd.setAdUnitId(admobAdUnitId);
        activePlatform = 0;
        primaryPlatform = 0;
        refreshPrimaryNetwork();
    }

    /**
     * Reads the interstitial order, keeping only AdMob and Facebook, and sets primaryPlatform, but
     * only while nothing is active. The first call takes the first listed platform, or Facebook
     * when the list is empty. With the default order ADMOB,FB, the constructor picks 1, the first
     * reset picks 2 and the next reset picks 1 again.
     */
    private void refreshPrimaryNetwork()
    {
        Log.d("MultiInterstitial", "refreshPrimaryNetwork");
        AdPlatformManager mgr = AdPlatformManager.createWithPlatforms(
            activity,
            new AdPlatform[]{ AdPlatform.ADMOB, AdPlatform.FACEBOOK }
        );
        AdPlatform[] platforms = mgr.getInterstitialPlatforms();
        Log.d("refreshPrimaryPlatform", "interstitial platform count: " + String.valueOf(platforms.length));
        if (activePlatform == 0) {
            if (primaryPlatform == 0) {
                // Prioritise in the stored platform order.
                if (platforms.length > 0) {
                    if (platforms[0] == AdPlatform.ADMOB) {
                        primaryPlatform = 1;
                        Log.d("MultiInterstitial", "refreshPrimaryNetwork: ADMOB");
                    } else {
                        primaryPlatform = 2;
                        Log.d("MultiInterstitial", "refreshPrimaryNetwork: FB");
                    }
                } else {
                    primaryPlatform = 2;
                    Log.d("MultiInterstitial", "refreshPrimaryNetwork: FB");
                }
            } else if (primaryPlatform == 2) {
                // With two or more platforms, Facebook gives way to AdMob when AdMob is listed
                // first or follows Facebook; with one platform or none, AdMob is chosen.
                if (platforms.length > 1) {
                    if (platforms[0] == AdPlatform.FACEBOOK) {
                        if (platforms[1] == AdPlatform.ADMOB) {
                            primaryPlatform = 1;
                            Log.d("MultiInterstitial", "refreshPrimaryNetwork: AdMob");
                        }
                    } else {
                        if (platforms[0] == AdPlatform.ADMOB) {
                            primaryPlatform = 1;
                            Log.d("MultiInterstitial", "refreshPrimaryNetwork: AdMob");
                        }
                    }
                } else {
                    primaryPlatform = 1;
                }
            } else if (primaryPlatform == 1) {
                // Mirror case: AdMob gives way to Facebook when Facebook follows AdMob or when
                // AdMob is listed second; with one platform or none, Facebook is chosen.
                if (platforms.length > 1) {
                    if (platforms[0] == AdPlatform.ADMOB) {
                        if (platforms[1] == AdPlatform.FACEBOOK) {
                            primaryPlatform = 2;
                            Log.d("MultiInterstitial", "refreshPrimaryNetwork: FB");
                        }
                    } else {
                        if (platforms[1] == AdPlatform.ADMOB) {
                            primaryPlatform = 2;
                            Log.d("MultiInterstitial", "refreshPrimaryNetwork: FB");
                        }
                    }
                } else {
                    primaryPlatform = 2;
                }
            }
        }
    }

    public final void setListener(InterstitialCallback listener)
    {
        this.listener = listener;
    }

    /**
     * A new listener is attached on each call so that callbacks carry this placementId. A nonzero
     * activePlatform, for example after an AdMob error 2, reloads on that same network.
     */
    public final void load(String placementId)
    {
        if (activePlatform == 0) {
            activePlatform = primaryPlatform;
        }
        if (activePlatform == 1) {
            Log.d("MultiInterstitial", "loading AdMob interstitial");
            admobAd.setAdListener(new AdMobInterstitialListener(this, placementId));
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            admobAd.loadAd(adRequest);
        } else if (activePlatform == 2) {
            Log.d("MultiInterstitial", "loading FB interstitial");
            facebookAd.setAdListener(new FacebookInterstitialListener(this, placementId));
            facebookAd.loadAd();
        }
    }

    /**
     * Only the active network's ad is asked; the result is false when no platform is active, such
     * as after show.
     */
    public final boolean isLoaded()
    {
        boolean result = false;
        if (activePlatform == 1) {
            result = admobAd.isLoaded();
        } else if (activePlatform == 2) {
            result = facebookAd.isAdLoaded();
        }
        return result;
    }

    /**
     * Clearing activePlatform after an AdMob show keeps the check for 2 from firing. The next load
     * then uses primaryPlatform, which stays the same until reset.
     */
    public final void show()
    {
        if (activePlatform == 1) {
            admobAd.show();
            activePlatform = 0;
        }
        if (activePlatform == 2) {
            facebookAd.show();
            activePlatform = 0;
        }
    }

    /**
     * activePlatform is cleared first because refreshPrimaryNetwork changes nothing while a
     * platform is active.
     */
    public final void reset()
    {
        activePlatform = 0;
        refreshPrimaryNetwork();
    }
}
