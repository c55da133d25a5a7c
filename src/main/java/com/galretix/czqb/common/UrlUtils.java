/*
 * Form-encodes a value in UTF-8 for a route query string; for example "a b&c" becomes "a+b%26c".
 */
package com.galretix.czqb.common;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlUtils {
    /** UTF-8 URL 编码，用作路由里的查询参数值；null 返回 "" */
    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
