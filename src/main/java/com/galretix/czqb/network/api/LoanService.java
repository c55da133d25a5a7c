/*
 * Declares the Retrofit endpoints for the home and loan flow. They quote a loan choice and its
 * cost, submit an application, load the home page, notices and version data, list or look up
 * orders, discard a borrow, report device data and read progress. Each method only builds a Call,
 * so the caller must execute or enqueue it. Every path resolves against the base URL of the
 * Retrofit instance that creates this interface.
 */
package com.galretix.czqb.network.api;

import com.galretix.czqb.module.home.dataModel.HomeChoiceRec;
import com.galretix.czqb.module.home.dataModel.HomeRec;
import com.galretix.czqb.module.home.dataModel.LoanProgressRec;
import com.galretix.czqb.module.home.dataModel.LoanRec;
import com.galretix.czqb.module.home.dataModel.LoanRecTwo;
import com.galretix.czqb.module.home.dataModel.LoanSub;
import com.galretix.czqb.module.home.dataModel.NoticeRec;
import com.galretix.czqb.module.home.dataModel.SurplusOrderDataRec;
import com.galretix.czqb.module.home.dataModel.VersionRec;
import com.galretix.czqb.module.mine.dataModel.recive.BorrowRec;
import com.galretix.czqb.module.mine.dataModel.recive.CommonRec;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoanService {

    /**
     * Sent as a form body, so amount and timeLimit go out as the caller's strings with no
     * conversion. Retrofit leaves a null field value out of the form.
     */
    @FormUrlEncoded
    @POST("borrow/choice.htm")
    Call<HttpResult<HomeChoiceRec>> getHomeChoice(@Field("amount") String amount,
                                                  @Field("timeLimit") String timeLimit);

    @FormUrlEncoded
    @POST("act/borrow/calculate.htm")
        // @Field("amount") 申请金额
    Call<HttpResult<LoanRecTwo>> getLoanRec(@Field("amount") String amount);

    /**
     * The whole LoanSub is written as the request body by the instance's converter. The untyped
     * HttpResult gives callers only the reply status, with no typed data payload.
     */
    @POST("act/borrow/save.htm")
    Call<HttpResult> getLoanApply(@Body LoanSub loanSub);

    @POST("act/borrow/findAll.htm")
    Call<HttpResult<ListData<BorrowRec>>> findAll();

    @POST("borrow/findIndex.htm")
    Call<HttpResult<HomeRec>> getHomeIndex();

    @POST("borrow/listIndex.htm")
    Call<HttpResult<ListData<NoticeRec>>> getNoticeList();

    /**
     * The order number travels as a form field, not in the path. The reply is parsed as a single
     * LoanRec.
     */
    @FormUrlEncoded
    @POST("act/borrow/findBorrow.htm")
    Call<HttpResult<LoanRec>> getLoanDetails(@Field("orderNo") String orderNo);

    @POST("app/getAppVersion.htm")
    Call<HttpResult<VersionRec>> getVersionName();

    /**
     * Posts the borrow id to the discard path. The reply carries no typed data.
     */
    @FormUrlEncoded
    @POST("act/borrow/discard.htm")
    Call<HttpResult> secondRepay(@Field("borrowId") String borrowId);

    /**
     * 上报设备信息
     */
    @FormUrlEncoded
    @POST("act/mine/equipment/saveOrUpdate.htm")
    Call<HttpResult> submitDeviceInfo(@Field("deviceJson") String deviceJson,
                                      @Field("info") String info);

    /**
     * 查询剩余订单列表
     */
    @GET("order/refuse/surplusOrder/list.htm")
    Call<HttpResult<SurplusOrderDataRec>> checkInfo(@Query("borrowId") String borrowId);

    /**
     * 保存时间
     */
    @GET("order/refuse/surplusOrderDetals/save.htm")
    Call<HttpResult<CommonRec>> saveTime(@Query("platformId") String platformId);

    /**
     * 查询借款进度
     */
    @FormUrlEncoded
    @POST("act/mine/borrow/findProgress.htm")
    Call<HttpResult<ListData<LoanProgressRec>>> getProgressList(@Field("orderNo") String orderNo);

}
