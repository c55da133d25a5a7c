/*
 * Declares the Retrofit endpoints for repayment: details and info, paged borrow and record lists,
 * account and payment setup, signing, paying and polling payment status. Calls marked @Url take
 * their full address when they are made, so the caller chooses the server path. The rest resolve
 * fixed paths against the base URL.
 */
package com.galretix.czqb.network.api;

import com.galretix.czqb.module.mine.dataModel.recive.BorrowRecNew;
import com.galretix.czqb.module.repay.dataModel.rec.PayRec;
import com.galretix.czqb.module.repay.dataModel.rec.RepayAccountRec;
import com.galretix.czqb.module.repay.dataModel.rec.RepayDetailsRec;
import com.galretix.czqb.module.repay.dataModel.rec.RepayRecordItemRec;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.module.repay.dataModel.rec.SignRec;
import com.galretix.czqb.module.repay.dataModel.sub.JPaySub;
import com.galretix.czqb.module.repay.dataModel.sub.SignSub;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;
import com.jalvorix.wireless.network.entity.PageMo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RepayService {

    /**
     * Shares its path with the progress query in LoanService, but sends borrowId instead of
     * orderNo and parses the reply as RepayDetailsRec.
     */
    @FormUrlEncoded
    @POST("act/mine/borrow/findProgress.htm")
    Call<HttpResult<RepayDetailsRec>> getRepayDetails(@Field("borrowId") String borrowId);

    /**
     * Paging parameters travel in the PageMo body rather than as form or query fields.
     */
    @POST("act/borrow/findAll.htm")
    Call<HttpResult<ListData<RepayRecordItemRec>>> getRecordList(@Body PageMo pageMo);

    @POST("act/borrow/repayRegister/repayRegister.htm")
    Call<HttpResult> getRepayApply();

    @GET("act/borrow/repay/collectionInfo.htm")
    Call<HttpResult<RepayAccountRec>> getRepayType(@Query("type") String type);

    @GET("act/borrow/juheRepay/alipay/unifiedorder.htm")
    Call<HttpResult<RtnBean>> getRepayId(@Query("borrowId") String borrowId);

    @FormUrlEncoded
    @POST
    Call<HttpResult<RtnBean>> doRepay(@Url String url, @Field("repayId") String repayId);

    /**
     * Unlike doRepay, the reply is parsed straight into RtnBean with no HttpResult wrapper. The
     * server must therefore answer with a bare RtnBean body.
     */
    @FormUrlEncoded
    @POST()
    Call<RtnBean> doRepays(@Url String url, @Field("repayId") String repayId);

    @FormUrlEncoded
    @POST()
    Call<RtnBean> doQuery(@Url String url, @Field("repayId") String repayId);


    /**
     * 根据borrowId请求指定地址
     *
     * @param borrowId 借款 id
     */
    @GET
    Call<HttpResult<RtnBean>> callRequest(@Url String url, @Query("borrowId") String borrowId);


    @GET("act/borrow/juheRepay/alipay/payquery.htm")
    Call<HttpResult<RtnBean>> getPayState(@Query("borrowId") String borrowId);


    /**
     * The page to load is described entirely by the PageMo body.
     */
    @POST("act/mine/borrow/page.htm")
    Call<HttpResult<ListData<BorrowRecNew>>> getBorrow(@Body PageMo pageMo);


    @POST("act/borrow/repay/doSign.htm")
    Call<HttpResult<SignRec>> doSign(@Body SignSub signSub);


    @POST("act/borrow/repay/doRepay.htm")
    Call<HttpResult<PayRec>> doPay(@Body JPaySub paySub);

    /**
     * 当前待还借款的还款信息，没有待还借款时 data 为空
     */
    @GET("act/borrow/repay/info.htm")
    Call<HttpResult<RepayDetailsRec>> getRepayInfo();


}
