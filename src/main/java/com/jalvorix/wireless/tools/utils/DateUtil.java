/*
 * Turns Unix timestamps in seconds into text using the fixed patterns named by Format.
 */
package com.jalvorix.wireless.tools.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public enum Format {
        MINUTE("yyyy-MM-dd HH:mm");

        private final String pattern;

        Format(String pattern) {
            this.pattern = pattern;
        }
    }

    /** seconds 为 Unix 时间（秒）；null 返回 "" */
    public static String format(Format format, Integer seconds) {
        if (seconds == null) {
            return "";
        }
        // The 1000L factor widens to long before multiplying, so large second counts don't
        // overflow int; each call builds its own formatter.
        return new SimpleDateFormat(format.pattern, Locale.CHINA).format(new Date(seconds * 1000L));
    }
}
