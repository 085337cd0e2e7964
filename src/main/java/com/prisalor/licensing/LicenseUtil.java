/*
 * Static license helpers: a check of the held LicenseState, decoding of a Base64 X.509 RSA public
 * key, and SHA1withRSA verification of data against a Base64 signature.
 */
package com.prisalor.licensing;

import android.util.Log;

import com.android.vending.licensing.util.Base64;
import com.android.vending.licensing.util.Base64DecoderException;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class LicenseUtil {

    public static int checkLicense() {
        // Compares by reference, so only the PRODUCTION singleton gives 3. Any other instance or a
        // null state gives 0.
        if (LicenseStateHolder.getState() == LicenseState.PRODUCTION) {
            return 3;
        }
        return 0;
    }

    public static PublicKey decodePublicKey(final String publicKeyBase64) {
        try {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKeyBase64)));
        } catch (final NoSuchAlgorithmException e) {
            // A missing RSA provider is a platform fault and becomes unchecked. Malformed Base64
            // or key bytes instead surface as IllegalArgumentException.
            throw new RuntimeException(e);
        } catch (final Base64DecoderException e1) {
            throw new IllegalArgumentException(e1);
        } catch (final InvalidKeySpecException e1) {
            throw new IllegalArgumentException(e1);
        }
    }

    public static boolean verifySignature(final PublicKey publicKey, final String signedData, final String signature) {
        try {
            final Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            // Null data is verified as an empty string. getBytes uses the platform default
            // charset, which must match how the data was signed.
            verifier.update((signedData == null ? "" : signedData).getBytes());
            return verifier.verify(Base64.decode(signature));
        } catch (final Exception e) {
            Log.e("LCUtil", "Error validating signature", e);
        }
        return false;
    }

}
