/*
 * Dialog that shows one CommonRec: its name as the title and its value loaded as a page URL in a
 * WebView, with a close button that dismisses it. The views are built in onCreate, which runs when
 * the dialog is first shown, so the protocol must be non-null by then.
 */
package com.galretix.czqb.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.galretix.czqb.R;
import com.galretix.czqb.module.mine.dataModel.recive.CommonRec;

/**
 * 协议弹窗：标题为协议名称，正文加载协议地址。
 */
public class ProtocolDialog extends Dialog {

    private final CommonRec protocol;

    public ProtocolDialog(Context context, CommonRec protocol) {
        super(context, R.style.CostDialog);
        this.protocol = protocol;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.protocol_dialog);
        ((TextView) findViewById(R.id.protocol_title)).setText(protocol.getName());
        WebView webView = (WebView) findViewById(R.id.protocol_web);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(protocol.getValue());
        findViewById(R.id.protocol_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
