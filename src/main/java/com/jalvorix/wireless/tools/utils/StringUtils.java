/*
 * Null-tolerant emptiness check; a string of only spaces is not empty.
 */
package com.jalvorix.wireless.tools.utils;

public class StringUtils {
    /** null 或长度为 0 */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
