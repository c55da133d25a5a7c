/*
 * Unchecked exception carrying the failed HttpResult. getMessage returns the server's msg, and
 * getResult gives access to code and data.
 */
package com.jalvorix.wireless.network.exception;

import com.jalvorix.wireless.network.entity.HttpResult;

/**
 * 服务端返回的错误，携带完整的返回结果
 */
public class ApiException extends RuntimeException {
    private final HttpResult result;

    public ApiException(HttpResult result) {
        // result must be non-null, because getMsg is called before the field is stored, so null
        // throws a NullPointerException.
        super(result.getMsg());
        this.result = result;
    }

    public HttpResult getResult() {
        return result;
    }
}
