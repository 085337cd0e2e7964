// Stand-in for the licensing library's Base64: hands on to android.util.Base64, which skips
// characters outside the alphabet where the library refuses them, so those are refused here first.
package com.android.vending.licensing.util;

public class Base64 {

    public static byte[] decode(String s) throws Base64DecoderException {
        if (!s.matches("[A-Za-z0-9+/=\\s]*")) {
            throw new Base64DecoderException("Bad Base64 input character");
        }
        try {
            return android.util.Base64.decode(s, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new Base64DecoderException(e.getMessage());
        }
    }
}
