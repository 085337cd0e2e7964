/*
 * License state type whose PRODUCTION singleton LicenseUtil compares by identity.
 */
package com.prisalor.licensing;

public class LicenseState {

    public static final LicenseState PRODUCTION = new ProductionLicenseState();

}
