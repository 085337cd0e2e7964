/*
 * Fixed set of four app stores, each with a one-letter code and a display name; only the code is
 * exposed, and there is no lookup from a code back to a store.
 */
package com.prisalor.common;

public final class AppStore
{
    public final static AppStore APPLE_APP_STORE = new AppStore("A", "Apple App Store");
    public final static AppStore GOOGLE_PLAY = new AppStore("G", "Google Play");
    public final static AppStore SAMSUNG_APPS = new AppStore("S", "Samsung Apps");
    public final static AppStore AMAZON_APP_STORE = new AppStore("Z", "Amazon App Store");

    private String code = null;
    private String displayName = null;

    private AppStore(final String code, final String displayName)
    {
        this.code = code;
        this.displayName = displayName;
    }

    public final String getCode()
    {
        return code;
    }
}
