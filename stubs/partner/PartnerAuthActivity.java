// Stand-in for outside web authorisation flows (carrier, Zhima credit, housing fund): one page whose button hands back the given result.
package partner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 启动时带 "resultCode"(int)、可选 "title"、"url" 以及要带回的 "code"/"msg"；点“授权”后以
 * resultCode 结束，结果 Intent 原样带回 "code"/"msg"（类型不变）。
 */
public class PartnerAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        title.setTextSize(20);
        page.addView(title);
        Button authorise = new Button(this);
        authorise.setText("授权");
        authorise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorise();
            }
        });
        page.addView(authorise);
        setContentView(page);
    }

    /** 带 "url"（服务端的授权页）时先向对方确认授权，再带回 code "1" */
    private void authorise() {
        final String url = getIntent().getStringExtra("url");
        if (url == null) {
            finishWithResult();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                            url.replace("auth.htm", "done.htm") + "&result=1").openConnection();
                    c.getResponseCode();
                    c.disconnect();
                } catch (java.io.IOException e) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getIntent().putExtra("code", "1").putExtra("msg", "授权成功");
                        finishWithResult();
                    }
                });
            }
        }).start();
    }

    private void finishWithResult() {
        Bundle in = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        Bundle back = new Bundle(in);
        for (String key : in.keySet()) {
            if (!"code".equals(key) && !"msg".equals(key)) {
                back.remove(key);
            }
        }
        setResult(in.getInt("resultCode", RESULT_OK), new Intent().putExtras(back));
        finish();
    }
}
