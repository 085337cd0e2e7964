package com.prisalor.licensing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.vending.licensing.util.Base64DecoderException;

import java.security.PublicKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The placeholder licence key gives no key, so a signature that does not verify is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LicenseUtilTest {

    @Test
    public void placeholderKeyRefusesSignature() {
        PublicKey key = null;
        try {
            key = LicenseUtil.decodePublicKey(ProductionLicenseState.getPublicKey());
            fail("placeholder key decoded");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getCause() instanceof Base64DecoderException);
        }
        assertFalse(LicenseUtil.verifySignature(key, "signed data", "AAAA"));
    }
}
