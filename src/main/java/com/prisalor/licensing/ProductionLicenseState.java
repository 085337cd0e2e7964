/*
 * LicenseState subtype behind LicenseState.PRODUCTION that also supplies the Base64 license public
 * key string.
 */
package com.prisalor.licensing;

public final class ProductionLicenseState extends LicenseState {

    public static String getPublicKey() {
        return "YOUR_BASE64_LICENSE_PUBLIC_KEY";
    }
}
