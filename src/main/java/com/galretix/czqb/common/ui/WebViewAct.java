/*
 * Shows a web page in a titled WebView, reading the address, title and optional POST body from the
 * launching Intent, so routed and explicit launches both work.
 */
package com.galretix.czqb.common.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.galretix.czqb.R;
import com.jalvorix.wireless.tools.utils.StringUtils;

import unnamed.Route;
import unnamed.WebViewActBinding;

/**
 * 应用内网页：显式 Intent 传 "urls"、"title"、"id"，路由传 title、url、postData（非空时以 POST 打开）
 */
@Route(value = "appCommon/webView", params = {"title", "url", "postData"})
public class WebViewAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewActBinding binding = DataBindingUtil.setContentView(this, R.layout.web_view_act);
        String url = getIntent().getStringExtra("urls");
        // The "urls" extra wins, and "url" is read only when "urls" is missing.
        if (url == null) {
            url = getIntent().getStringExtra("url");
        }
        String postData = getIntent().getStringExtra("postData");
        binding.titleBar.setTitle(getIntent().getStringExtra("title"));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this view.
        binding.webView.setWebViewClient(new WebViewClient());
        if (StringUtils.isEmpty(postData)) {
            binding.webView.loadUrl(url);
        } else {
            // The body is encoded with the platform default charset.
            binding.webView.postUrl(url, postData.getBytes());
        }
    }
}
