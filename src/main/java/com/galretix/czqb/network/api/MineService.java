/*
 * Retrofit API for the Mine section: email, bank card, credit checks, image upload, invite bonus
 * and feedback. Each method returns a Call to run with execute or enqueue. Calls typed as a bare
 * HttpResult carry only code and msg, while typed ones wrap their payload in data. uploadImage
 * pairs @Multipart with a MultipartBody.Part that the caller builds, including its field name.
 */
package com.galretix.czqb.network.api;

import com.galretix.czqb.module.mine.dataModel.recive.CreditBankRec;
import com.galretix.czqb.module.mine.dataModel.recive.CreditPersonRec;
import com.galretix.czqb.module.mine.dataModel.recive.CreditStatusRec;
import com.galretix.czqb.module.mine.dataModel.recive.DicRec;
import com.galretix.czqb.module.mine.dataModel.recive.InviteBonusRec;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.jalvorix.wireless.network.entity.HttpResult;

import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface MineService {

    @GET("act/mine/email/get.htm")
    Call<HttpResult<RtnBean>> getEmail();

    @FormUrlEncoded
    @POST("act/mine/email/save.htm")
    Call<HttpResult> saveEmailNew(@Field("email") String email);

    /** 已绑定的银行卡，未绑定时 data 为空 */
    @GET("act/mine/bankCard/get.htm")
    Call<HttpResult<CreditBankRec>> getBankCardList();

    @FormUrlEncoded
    @POST("act/mine/bankCard/save.htm")
    Call<HttpResult> saveBankCard(@Field("bank") String bank, @Field("cardNo") String cardNo,
                                  @Field("phone") String phone);

    /** 字典，type 为 bankType 时返回银行列表 */
    @GET("dict/list.htm")
    Call<HttpResult<DicRec>> getBankList(@Query("type") String type);

    @GET("act/mine/userInfo.htm")
    Call<HttpResult<CreditPersonRec>> getUserInfo();

    /** 各认证项状态 */
    @GET("act/mine/credit/status.htm")
    Call<HttpResult<CreditStatusRec>> getCreditStatus();

    /** 认证项已提交的内容，type：person、contact、work、more */
    @GET("act/mine/credit/info.htm")
    Call<HttpResult<Map<String, String>>> getCreditInfo(@Query("type") String type);

    /**
     * type is sent as its own field, and every entry of values becomes one more form field, so a
     * values key named type would clash with it. getCreditInfo takes the same type values and
     * returns the same String-to-String shape.
     */
    @FormUrlEncoded
    @POST("act/mine/credit/save.htm")
    Call<HttpResult> saveCredit(@Field("type") String type, @FieldMap Map<String, String> values);

    /** 上传图片，返回其地址（RtnBean.url） */
    @Multipart
    @POST("act/mine/upload.htm")
    Call<HttpResult<RtnBean>> uploadImage(@Part MultipartBody.Part file);

    /** 第三方授权页地址（RtnBean.url），type：phone、zhima、fund */
    @GET("act/mine/credit/authUrl.htm")
    Call<HttpResult<RtnBean>> getAuthUrl(@Query("type") String type);

    @GET("act/mine/invite/info.htm")
    Call<HttpResult<InviteBonusRec>> getInviteBonus();

    /** 未提现的邀请奖励全部提现 */
    @POST("act/mine/invite/withdraw.htm")
    Call<HttpResult> withdrawBonus();

    @FormUrlEncoded
    @POST("act/mine/feedback/save.htm")
    Call<HttpResult> saveFeedback(@Field("content") String content);
}
