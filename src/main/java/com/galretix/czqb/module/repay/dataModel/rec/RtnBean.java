/*
 * Shared response body whose fields are filled per call, e.g. url from uploadImage and getAuthUrl,
 * and email from getEmail. state is a String, so test it with "true".equals(getState()) rather
 * than as a boolean.
 */
package com.galretix.czqb.module.repay.dataModel.rec;

/**
 * 通用返回：邮箱、还款单号、结果状态（"true"/"false"）与说明、文件或页面地址
 */
public class RtnBean {
    private String email;
    private String repayId;
    private String state;
    private String msg;
    private String url;

    public String getEmail() { return email; }
    public String getRepayId() { return repayId; }
    public String getState() { return state; }
    public String getMsg() { return msg; }
    public String getUrl() { return url; }
}
