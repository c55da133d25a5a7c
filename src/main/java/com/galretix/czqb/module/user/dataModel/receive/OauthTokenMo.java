/*
 * Login response holding token, userId and phone. It has getters only, so the values are exactly
 * what register or login returned.
 */
package com.galretix.czqb.module.user.dataModel.receive;

/**
 * 登录凭证；缓存中有它即为已登录，token 随每个请求发送
 */
public class OauthTokenMo {
    private String token;
    private String userId;
    private String phone;

    public String getToken() { return token; }
    public String getUserId() { return userId; }
    public String getPhone() { return phone; }
}
