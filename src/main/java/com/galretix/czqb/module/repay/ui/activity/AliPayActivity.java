/*
 * Hosts a one-button web page that starts an Alipay wap payment and checks the result when the
 * user comes back. onCreate reads the repay and borrow ids and the amount, registers a JavaScript
 * bridge named android, and loads a page built around an asset script. Tapping the page first
 * calls the bridge with a confirm path and borrowId, then runs alipay_wap with repayId. When the
 * activity resumes while the static payInProgress flag is set, it queries the pay state for
 * borrowId. It then moves to RepayResultAct with state true or false.
 */
package com.galretix.czqb.module.repay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.network.api.RepayService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.exception.ApiException;
import com.jalvorix.wireless.tools.utils.FormatUtils;
import com.jalvorix.wireless.tools.utils.StringUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.CallHelper;
import unnamed.ServiceFactory;

public class AliPayActivity extends BaseActivity {

    private WebView webView;
    private String repayId;
    private String borrowId;
    private String statusText;
    private TextView repayMoneyView;
    private double shouldPay;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);

        if(getIntent().getExtras()!=null){
            // Without extras both ids stay null; jsString then turns null into the text null
            // before it reaches the page.
            repayId = getIntent().getExtras().getString("repay_id","");
            borrowId = getIntent().getExtras().getString("borrow_id", "");
        }
        // Read from the intent directly, so the amount shows 0 when the extra is absent.
        shouldPay=getIntent().getDoubleExtra("should_pay", 0);

        webView = (WebView) findViewById(R.id.pay_webView);
        repayMoneyView = (TextView)findViewById(R.id.repay_money);
        repayMoneyView.setText(FormatUtils.formatAmount(shouldPay)+"元");


        webView.addJavascriptInterface(new AlipayJsBridge(this), "android");

        loadPayPage(repayId, "");

        webView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
            }
        });
    }


    /**
     * Scripts are enabled before loading because the page's handlers and the asset script need
     * JavaScript to run.
     */
    private void loadPayPage(String repayId, String payExtra) {
        webView.getSettings().setJavaScriptEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);
        String js = readAssetText("alipaywap.js");
        String doApi =
                " function doApi(){alipay_wap('" + jsString(repayId) + "','" + jsString(payExtra) + "');}; ";

        // doCall hands the confirm path and borrowId to the bridge's showToast method; onBtnClick
        // runs it before doApi, so the bridge is called before alipay_wap starts.
        String doCall = " function doCall() {android.showToast('" + "act/borrow/juheRepay/alipay/payconfirm.htm','" + jsString(borrowId) + "'); }";

        // The whole body carries the onclick handler, so a tap anywhere on the page triggers
        // onBtnClick; doClickBtn lets a script fire the same path.
        String html =
                "<html  style='text-align:center;'><head><script type=\"text/javascript\">"+doCall +js+" window.onload = function () { }; "+doApi+" function onBtnClick(){doCall();doApi()};  function doClickBtn(){var vBtn = document.getElementById('btn'); vBtn.click();}; </script></head><body style='text-align:center;background:#ffc965;' id='btn' onclick='onBtnClick()'><button style='color: #ffffff;font-size: 20px;width:100%%;height:100%%;background:#ffc965;border: none;border-radius: 2px;margin: 0 auto;'>支付</button></body></html>";

        // Relative URLs in the generated page resolve against this http base.
        webView.loadDataWithBaseURL("http://localhost/", html, "text/html", "utf-8", null);
    }

    private static String jsString(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 128 && Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * Joins lines with no separator, so the asset's line breaks are dropped. On any read error the
     * stack trace is printed and whatever was read so far is returned, which is empty if the file
     * could not be opened.
     */
    public String readAssetText(String fileName) {
        String text = "";
        try (InputStream inputStream = this.getResources().getAssets().open(fileName);
             InputStreamReader inputReader = new InputStreamReader(inputStream);
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line;
            while ((line = bufReader.readLine()) != null) {
                text += line;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * Static, so it is shared by every instance and outlives this activity; onResume reads it and
     * onDestroy clears it.
     */
    public static boolean payInProgress;

    @Override protected void onResume() {
        super.onResume();
        if (payInProgress) {
            // Runs on every resume while the flag is set, so each return to this screen sends
            // another state query.
            queryPayState();
        }
    }

    private void queryPayState() {
        Call<HttpResult<RtnBean>> payState = ServiceFactory.create(RepayService.class)
                .getPayState(borrowId);
        CallHelper.showProgress(payState);
        payState.enqueue(new ApiCallback<HttpResult<RtnBean>>() {
            @Override public void onSuccess(Call<HttpResult<RtnBean>> call,
                    Response<HttpResult<RtnBean>> response) {
                // Any successful reply counts as paid; the body is not inspected.
                Intent intent = new Intent(AliPayActivity.this, RepayResultAct.class);
                intent.putExtra("state", "true");
                startActivity(intent);
                CallHelper.hideLoading();
                finish();
            }

            @Override public void onFailure(Call<HttpResult<RtnBean>> call, Throwable t) {
                // Only server-side errors carry a message to show; others end as any failed call
                if (!(t instanceof ApiException)) {
                    super.onFailure(call, t);
                    return;
                }
                String msg = ((ApiException) t).getResult().getMsg();
                // With an empty message nothing happens and the activity stays open.
                if (!StringUtils.isEmpty(msg)) {
                    Log.d("ActiveRepayAct", msg);
                    Intent intent = new Intent(AliPayActivity.this, RepayResultAct.class);
                    intent.putExtra("state", "false");
                    intent.putExtra("msg", msg);
                    startActivity(intent);
                    CallHelper.hideLoading();
                    finish();
                }
            }
        });
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        payInProgress = false;
    }
}
