/*
 * Lets JavaScript in a web page start a repayment call. showToast sends the URL and borrow id
 * through RepayService. On a successful response it sets AliPayActivity.payInProgress and, if the
 * Alipay package cannot be found, shows an error toast. The only state is the Context given at
 * construction, which is used for the package lookup, the string resource and the toast.
 */
package com.galretix.czqb.module.repay.ui.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.JavascriptInterface;

import com.galretix.czqb.R;
import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.network.api.RepayService;
import com.jalvorix.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ServiceFactory;

class AlipayJsBridge {
    /**
     * Kept for the bridge's whole lifetime, so a response that arrives late still uses this same
     * Context.
     */
    Context context;

    public AlipayJsBridge(Context context) {
        this.context = context;
    }

    /**
     * Exposed to page JavaScript. Sends the pay request to this server path for this borrow; a
     * toast appears only after a successful call and only when Alipay is not installed.
     */
    @JavascriptInterface
    public void showToast(String url, String borrowId) {
        ServiceFactory.create(RepayService.class).callRequest(url, borrowId).enqueue(new ApiCallback<HttpResult<RtnBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<RtnBean>> call, Response<HttpResult<RtnBean>> response) {
                // Set before the install check, so the flag is raised even when the error toast
                // follows.
                AliPayActivity.payInProgress = true;
                if(isAlipayMissing())
                    DialogUtils.showToast(context, context.getString(R.string.alipay_error));
            }
        });
    }

    /**
     * 是否没有安装支付宝
     */
    public boolean isAlipayMissing() {
        // Stays null when the lookup throws, so the null test below counts as "not installed".
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo == null;
    }

}
