/*
 * Encodes bytes with android.util.Base64 and NO_WRAP, giving one line with no line breaks.
 */
package com.zalnovan.www.smfcollar.util;

/**
 * Base64 text of a picture for a form parameter, without line breaks.
 */
public class Base64 {
    public static String encodeBytes(byte[] source) {
        return android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP);
    }
}
