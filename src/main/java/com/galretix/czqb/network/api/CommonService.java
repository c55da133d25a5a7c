/*
 * Retrofit API for shared data. protocolList returns the list wrapped in HttpResult and then
 * ListData, so callers read getData().getList() and can pass each CommonRec to ProtocolDialog.
 */
package com.galretix.czqb.network.api;

import com.galretix.czqb.module.mine.dataModel.recive.CommonRec;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;

import retrofit2.Call;
import retrofit2.http.POST;

public interface CommonService {

    /** 协议列表：code、名称、页面地址 */
    @POST("common/protocolList.htm")
    Call<HttpResult<ListData<CommonRec>>> protocolList();
}
