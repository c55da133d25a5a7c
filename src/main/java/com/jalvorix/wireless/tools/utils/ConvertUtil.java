/*
 * Lenient string-to-int parsing where bad input falls back to 0.
 */
package com.jalvorix.wireless.tools.utils;

public class ConvertUtil {
    /** "7" -> 7；null 或非数字返回 0 */
    public static int toInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Whitespace is trimmed first, so " 7 " gives 7; values beyond int range also end at
            // 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
