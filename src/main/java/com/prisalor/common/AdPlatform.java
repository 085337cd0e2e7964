/*
 * Fixed set of three ad platforms, each with a short key used in stored platform lists; values and
 * fromKey give lookup by that key.
 */
package com.prisalor.common;

public final class AdPlatform
{
    public final static AdPlatform ADMOB    = new AdPlatform("ADMOB", "AdMob");
    public final static AdPlatform IAD      = new AdPlatform("IAD", "iAd");
    public final static AdPlatform FACEBOOK = new AdPlatform("FB", "FaceBook");

    private String key = null;
    private String label = null;

    private AdPlatform(String key, String label)
    {
        this.key = key;
        this.label = label;
    }

    /**
     * Linear scan by exact key match that returns null for an unknown or null key, e.g.
     * fromKey("AdMob") is null because the key is "ADMOB".
     */
    public static AdPlatform fromKey(String str)
    {
        AdPlatform result = null;
        for (AdPlatform device : values()) {
            if (device.key.equals(str)) {
                result = device;
                break;
            }
        }
        return result;
    }

    public static AdPlatform[] values()
    {
        return new AdPlatform[]{ ADMOB, IAD, FACEBOOK };
    }

    public final String getKey()
    {
        return key;
    }
}
