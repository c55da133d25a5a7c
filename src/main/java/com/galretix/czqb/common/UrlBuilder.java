package com.galretix.czqb.common;

/**
 * 路由地址：在 "module/path?query" 前加路由 scheme。
 * 不做 String.format：有的调用方传入带 "%1$s" 的原样路由。
 */
public class UrlBuilder {
    private static final String SCHEME = "czqb";

    public static String build(String route) {
        return SCHEME + "://" + route;
    }
}
