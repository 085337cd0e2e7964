// Stand-in for the licensing library's Base64DecoderException.
package com.android.vending.licensing.util;

public class Base64DecoderException extends Exception {

    public Base64DecoderException(String s) {
        super(s);
    }
}
