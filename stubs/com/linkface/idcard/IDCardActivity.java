// Stand-in for the linkface ID-card camera screen (device SDK): returns a drawn card image and a per-side IDCard payload.
package com.linkface.idcard;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;

import com.linkface.ocr.idcard.IDCard;
import com.linkface.utils.LFIntentTransportData;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

public class IDCardActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean back = getIntent().getSerializableExtra("com.linkface.idcard.recognizeMode") == IDCardRecognizer.Mode.BACK;
        // 载荷：{"side":1} 正面 / {"side":2} 背面（UTF-8 JSON），由在线解码服务按面作答
        String payload = "{\"side\":" + (back ? 2 : 1) + "}";
        LFIntentTransportData data = LFIntentTransportData.getInstance();
        data.putData("com.linkface.card.scanResult", new IDCard(payload.getBytes(Charset.forName("UTF-8"))));
        data.putData("com.linkface.card.image", cardImage(back));
        setResult(1); // 1 = 识别成功
        finish();
    }

    /** 一张纯色卡片：正面带头像框，背面带圆形徽记 */
    private static byte[] cardImage(boolean back) {
        Bitmap bitmap = Bitmap.createBitmap(428, 270, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(214, 228, 240));
        canvas.drawRoundRect(new RectF(4, 4, 424, 266), 16, 16, paint);
        paint.setColor(Color.rgb(150, 170, 190));
        if (back) {
            canvas.drawCircle(70, 70, 40, paint);
        } else {
            canvas.drawRect(290, 50, 400, 190, paint);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        bitmap.recycle();
        return out.toByteArray();
    }
}
