/*
 * Fixed set of three device platforms, each with a one-letter code, an upper-case name and a
 * display label; only the code is exposed, and there is no reverse lookup.
 */
package com.prisalor.common;

public final class DevicePlatform
{
    public final static DevicePlatform ANDROID = new DevicePlatform("A", "ANDROID", "Android");
    public final static DevicePlatform IOS     = new DevicePlatform("I", "IOS", "iOS");
    public final static DevicePlatform WINDOWS_PHONE = new DevicePlatform("W", "WINDOWS_PHONE", "Windows Phone");

    private String code = null;
    private String name = null;
    private String label = null;

    private DevicePlatform(final String code, final String name, final String label)
    {
        this.code = code;
        this.name = name;
        this.label = label;
    }

    public final String getCode()
    {
        return code;
    }
}
