/*
 * Fixed set of two popup types with string keys; fromKey maps a key back to its type.
 */
package com.prisalor.common;

public final class PopupType
{
    public final static PopupType INTERSTITIAL  = new PopupType("INTERSTITIAL", "Interstitial");
    public final static PopupType MESSAGE_TO_USER = new PopupType("MESSAGE_TO_USER", "Message-to-user");

    private String key = null;
    private String label = null;

    private PopupType(final String key, final String label)
    {
        this.key = key;
        this.label = label;
    }

    public final String getKey()
    {
        return key;
    }

    /**
     * Exact, case-sensitive match that returns null for an unknown or null key, e.g.
     * "Interstitial", which is a label, not a key.
     */
    public static PopupType fromKey(String str)
    {
        PopupType result = null;
        for (PopupType type : new PopupType[]{ INTERSTITIAL, MESSAGE_TO_USER }) {
            if (type.key.equals(str)) {
                result = type;
                break;
            }
        }
        return result;
    }
}
