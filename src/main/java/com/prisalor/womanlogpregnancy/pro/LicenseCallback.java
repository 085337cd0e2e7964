/*
 * Binder that receives the licensing service's reply. Transaction code 1 carries a response code,
 * signed data and signature, and the result is passed back to CommonPro. onTransact returns true
 * for every code, including ones it ignores.
 */
package com.prisalor.womanlogpregnancy.pro;

import android.os.Binder;
import android.os.Parcel;
import android.util.Log;

import com.prisalor.licensing.LicenseUtil;
import com.prisalor.licensing.ProductionLicenseState;

final class LicenseCallback extends Binder {
    final CommonPro pro;

    LicenseCallback(CommonPro pro) {
        this.pro = pro;
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            // The expected interface token is a string reversed at runtime; enforceInterface
            // throws a SecurityException if the caller wrote a different one.
            data.enforceInterface(new StringBuffer("renetsiLtluseResneciLI.gni" + "snecil.gnidnev.diordna.moc").reverse().toString());
            int responseCode = data.readInt();
            String signedData = data.readString();
            String signature = data.readString();
            Log.i("license", "LC Code = " + responseCode + " Signed data = " + signedData + " Signature = " + signature);

            // 0 and 2 are accepted responses, 1 means not licensed
            if (responseCode == 0 || responseCode == 2) {
                // Responses 0 and 2 count only if the signed data verifies against the production
                // public key; only then is the valid flag persisted.
                if (LicenseUtil.verifySignature(LicenseUtil.decodePublicKey(ProductionLicenseState.getPublicKey()), signedData, signature)) {
                    pro.saveLicenceValid();
                } else {
                    // OK, but not valid
                    Log.i("license", "LC OK, but signature not valid");
                    String.valueOf(999);
                    pro.onLicenceError();
                }
            } else if (responseCode == 1) {
                // A not-licensed reply reaches showLicenceFailure directly, the same method
                // onLicenceError calls.
                pro.showLicenceFailure();
            } else {
                String.valueOf(responseCode);
                // Any other response code is also handled as a failure.
                pro.onLicenceError();
            }
        }
        return true;
    }
}
