/*
 * matches needs the whole string to fit, so spaces or a country prefix fail.
 */
package com.jalvorix.wireless.tools.utils;

public class RegexUtils {
    /** 大陆手机号：11 位，1[3-9] 开头 */
    public static boolean isMobilePhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
