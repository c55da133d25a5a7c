/*
 * Retrofit API for accounts. Every method posts form fields, and register and login are the only
 * calls that return an OauthTokenMo. The SMS methods share the type values listed on sendSms, and
 * register, forgetPwd and forgetPayPwd each send a code requested through sendSms.
 */
package com.galretix.czqb.network.api;

import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.jalvorix.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 账户：注册、登录、验证码、找回与修改密码、支付密码
 */
public interface UserService {

    /** type：register 注册、findPwd 找回登录密码、findPayPwd 找回支付密码 */
    @FormUrlEncoded
    @POST("user/sendSms.htm")
    Call<HttpResult> sendSms(@Field("phone") String phone, @Field("type") String type);

    /**
     * Sends phone, code and type together; type takes the same values as in sendSms.
     */
    @FormUrlEncoded
    @POST("user/verifySmsCode.htm")
    Call<HttpResult> verifySmsCode(@Field("phone") String phone, @Field("code") String code,
                                   @Field("type") String type);

    /** coordinate 为 "经度,纬度"，invitationCode 为邀请人的用户 id */
    @FormUrlEncoded
    @POST("user/register.htm")
    Call<HttpResult<OauthTokenMo>> register(@Field("phone") String phone, @Field("pwd") String pwd,
                                            @Field("code") String code,
                                            @Field("invitationCode") String invitationCode,
                                            @Field("address") String address,
                                            @Field("coordinate") String coordinate);

    /**
     * Returns the same OauthTokenMo as register, so both sign-in paths end with a token.
     */
    @FormUrlEncoded
    @POST("user/login.htm")
    Call<HttpResult<OauthTokenMo>> login(@Field("phone") String phone, @Field("pwd") String pwd);

    /**
     * Sends phone, code and newPwd together; the code is the one requested with type findPwd.
     */
    @FormUrlEncoded
    @POST("user/forgetPwd.htm")
    Call<HttpResult> forgetPwd(@Field("phone") String phone, @Field("code") String code,
                               @Field("newPwd") String newPwd);

    /** 验证码发到登录用户的手机（type findPayPwd） */
    @FormUrlEncoded
    @POST("act/user/forgetPayPwd.htm")
    Call<HttpResult> forgetPayPwd(@Field("code") String code, @Field("payPwd") String payPwd);

    @FormUrlEncoded
    @POST("act/user/changePwd.htm")
    Call<HttpResult> changePwd(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);

    /** 首次设置时 oldPayPwd 为空 */
    @FormUrlEncoded
    @POST("act/user/setPayPwd.htm")
    Call<HttpResult> setPayPwd(@Field("oldPayPwd") String oldPayPwd, @Field("payPwd") String payPwd);
}
