/*
 * Holds the banner and interstitial ad platform orders stored in the "ad_platform"
 * SharedPreferences file. The constructor loads both lists, defaulting to AdMob then Facebook when
 * a key is missing or empty. The save methods write or remove a key, commit, and reload.
 * getInterstitialPlatforms returns the stored interstitial order, filtered to the platforms this
 * manager was created with.
 */
package com.prisalor.platform;

import android.content.Context;
import android.content.SharedPreferences;

import com.prisalor.common.AdPlatform;
import com.prisalor.common.AdPlatformList;

import java.util.ArrayList;
import java.util.List;

public final class AdPlatformManager
{
    private Context context = null;
    private AdPlatform[] allPlatforms = null;
    private AdPlatform[] enabledPlatforms = null;
    private AdPlatformList bannerPlatforms = null;
    private AdPlatformList interstitialPlatforms = null;

    public static AdPlatformManager create(Context context)
    {
        return new AdPlatformManager(
                context,
                AdPlatform.values(),
                AdPlatform.values()
        );
    }

    /**
     * MultiInterstitial uses this with AdMob and Facebook only, so other stored platforms are
     * filtered out of its results.
     */
    public static AdPlatformManager createWithPlatforms(Context context, AdPlatform[] subsetToUse)
    {
        return new AdPlatformManager(
                context,
                subsetToUse,
                subsetToUse
        );
    }

    private AdPlatformManager(Context context, AdPlatform[] allPlatforms, AdPlatform[] enabledPlatforms)
    {
        this.context = context;
        this.allPlatforms = allPlatforms;
        this.enabledPlatforms = enabledPlatforms;
        loadPlatforms();
    }

    /**
     * Matches by key rather than by reference; an empty list contains nothing.
     */
    private static boolean contains(AdPlatform[] list, AdPlatform toCheck)
    {
        boolean result = false;
        for (AdPlatform candidate : list) {
            if (candidate.getKey().equals(toCheck.getKey())) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * A stored value that parses to nothing, such as "XYZ", gives an empty list rather than the
     * default, because only the string length is checked.
     */
    private void loadPlatforms()
    {
        SharedPreferences prefs = context.getSharedPreferences("ad_platform", Context.MODE_PRIVATE);
        String bannerList = prefs.getString("banner_ad_platforms", "");
        String interstitialList = prefs.getString("interstitial_ad_platforms", "");
        if (bannerList.length() > 0) {
            bannerPlatforms = AdPlatformList.parse(bannerList);
        } else {
            bannerPlatforms = new AdPlatformList(AdPlatform.ADMOB, AdPlatform.FACEBOOK);
        }
        if (interstitialList.length() > 0) {
            interstitialPlatforms = AdPlatformList.parse(interstitialList);
        } else {
            interstitialPlatforms = new AdPlatformList(AdPlatform.ADMOB, AdPlatform.FACEBOOK);
        }
    }

    /**
     * Passing null removes the key, and saving an empty list stores "", so either way the next
     * load falls back to AdMob then Facebook.
     */
    public final void saveBannerPlatforms(AdPlatformList value)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences("ad_platform", Context.MODE_PRIVATE).edit();
        if (value != null) {
            editor.putString("banner_ad_platforms", value.serialize());
        } else {
            editor.remove("banner_ad_platforms");
        }
        editor.commit();
        loadPlatforms();
    }

    /**
     * Same as saveBannerPlatforms for the interstitial key. MultiInterstitial builds a fresh
     * manager on each refresh, so it sees the change at its next reset.
     */
    public final void saveInterstitialPlatforms(AdPlatformList value)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences("ad_platform", Context.MODE_PRIVATE).edit();
        if (value != null) {
            editor.putString("interstitial_ad_platforms", value.serialize());
        } else {
            editor.remove("interstitial_ad_platforms");
        }
        editor.commit();
        loadPlatforms();
    }

    /**
     * Keeps the stored order: a stored "IAD,FB,ADMOB" with AdMob and Facebook enabled yields
     * FACEBOOK then ADMOB.
     */
    public final AdPlatform[] getInterstitialPlatforms()
    {
        List<AdPlatform> result = new ArrayList<AdPlatform>();
        for (AdPlatform platform : interstitialPlatforms.getPlatforms()) {
            if (contains(enabledPlatforms, platform)) {
                result.add(platform);
            }
        }
        return result.toArray(new AdPlatform[result.size()]);
    }
}
