/*
 * Declares an empty public final class with no fields or methods.
 */
package com.prisalor.womanlogpregnancy.library;

public final class Constants {
}
