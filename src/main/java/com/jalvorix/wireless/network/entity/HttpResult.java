/*
 * Generic response wrapper holding code, msg and a typed data payload, all read-only after
 * construction. The no-arg constructor leaves code at 0 and msg and data null until they are
 * filled. ApiException carries a whole HttpResult when a call fails.
 */
package com.jalvorix.wireless.network.entity;

/**
 * 接口返回的统一结构：code（200 成功）、msg、data
 */
public class HttpResult<T> {
    private int code;
    private String msg;
    private T data;

    public HttpResult() {
    }

    public HttpResult(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
