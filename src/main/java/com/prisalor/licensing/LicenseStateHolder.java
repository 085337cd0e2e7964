/*
 * Static holder read by LicenseUtil.checkLicense. getState returns null until setState is first
 * called.
 */
package com.prisalor.licensing;

public final class LicenseStateHolder {

    private static LicenseState state;

    public static void setState(final LicenseState newState) {
        state = newState;
    }

    public static LicenseState getState() {
        return state;
    }

}
