/*
 * Ordered list of ad platforms that round-trips through a comma-separated string of platform keys.
 * parse first looks for one of six preset orderings whose serialized form equals the input exactly
 * and returns that shared instance; otherwise it builds a new list from the tokens. serialize
 * produces the same format parse reads, and equals compares lists by that form.
 */
package com.prisalor.common;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public final class AdPlatformList
{
    public final static AdPlatformList ORDER_ADMOB_IAD_FACEBOOK     = new AdPlatformList(AdPlatform.ADMOB, AdPlatform.IAD, AdPlatform.FACEBOOK);
    public final static AdPlatformList ORDER_ADMOB_FACEBOOK_IAD     = new AdPlatformList(AdPlatform.ADMOB, AdPlatform.FACEBOOK, AdPlatform.IAD);
    public final static AdPlatformList ORDER_IAD_ADMOB_FACEBOOK     = new AdPlatformList(AdPlatform.IAD, AdPlatform.ADMOB, AdPlatform.FACEBOOK);
    public final static AdPlatformList ORDER_IAD_FACEBOOK_ADMOB     = new AdPlatformList(AdPlatform.IAD, AdPlatform.FACEBOOK, AdPlatform.ADMOB);
    public final static AdPlatformList ORDER_FACEBOOK_ADMOB_IAD     = new AdPlatformList(AdPlatform.FACEBOOK, AdPlatform.ADMOB, AdPlatform.IAD);
    public final static AdPlatformList ORDER_FACEBOOK_IAD_ADMOB     = new AdPlatformList(AdPlatform.FACEBOOK, AdPlatform.IAD, AdPlatform.ADMOB);

    /**
     * Nulls never enter this list because addPlatform drops them; duplicates are kept.
     */
    private List<AdPlatform> platforms = new ArrayList<AdPlatform>();

    public AdPlatformList() {}

    public AdPlatformList(AdPlatform first, AdPlatform second)
    {
        addPlatform(first);
        addPlatform(second);
    }

    private AdPlatformList(AdPlatform first, AdPlatform second, AdPlatform third)
    {
        addPlatform(first);
        addPlatform(second);
        addPlatform(third);
    }

    /**
     * Null is treated as empty, and an empty string yields an empty list because no preset
     * serializes to "". Example: "FB, ADMOB, XYZ" matches no preset because of the spaces, so it
     * is split on commas and spaces, XYZ is dropped, and the result is FACEBOOK then ADMOB.
     */
    public static AdPlatformList parse(String input)
    {
        if (input == null) {
            input = "";
        }
        AdPlatformList result = null;
        for (AdPlatformList candidate : new AdPlatformList[]{
                ORDER_ADMOB_IAD_FACEBOOK,
                ORDER_ADMOB_FACEBOOK_IAD,
                ORDER_IAD_ADMOB_FACEBOOK,
                ORDER_IAD_FACEBOOK_ADMOB,
                ORDER_FACEBOOK_ADMOB_IAD,
                ORDER_FACEBOOK_IAD_ADMOB
        }) {
            if (candidate.serialize().equals(input)) {
                result = candidate;
                break;
            }
        }
        if (result == null) {
            result = new AdPlatformList();
            StringTokenizer tokens = new StringTokenizer(input, ", ");
            while (tokens.hasMoreTokens()) {
                result.addPlatform(AdPlatform.fromKey(tokens.nextToken()));
            }
        }
        return result;
    }

    private void addPlatform(AdPlatform value)
    {
        if (value != null) {
            platforms.add(value);
        }
    }

    /**
     * Joins keys with commas and no spaces, so ORDER_IAD_ADMOB_FACEBOOK becomes "IAD,ADMOB,FB"; an
     * empty list gives "".
     */
    public final String serialize()
    {
        StringBuffer result = new StringBuffer();
        for (AdPlatform platform : platforms) {
            if (result.length() > 0) {
                result.append(",");
            }
            result.append(platform.getKey());
        }
        return result.toString();
    }

    /**
     * Returns a new array on each call, so reordering it leaves this list unchanged.
     */
    public final AdPlatform[] getPlatforms()
    {
        return platforms.toArray(new AdPlatform[platforms.size()]);
    }

    @Override
    public final boolean equals(Object other)
    {
        boolean result = false;
        if (other instanceof AdPlatformList) {
            AdPlatformList otherList = (AdPlatformList)other;
            result = (serialize().equals(otherList.serialize()));
        }
        return result;
    }
}
