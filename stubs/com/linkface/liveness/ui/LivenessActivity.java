// Stand-in for the linkface liveness camera screen (device SDK): passes at once with one drawn face image.
package com.linkface.liveness.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;

import com.linkface.liveness.LFLivenessSDK;
import com.linkface.liveness.util.LFReturnResult;

import java.io.ByteArrayOutputStream;

public class LivenessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LFLivenessSDK.LFLivenessImageResult image = new LFLivenessSDK.LFLivenessImageResult();
        image.image = faceImage();
        Intent data = new Intent();
        data.putExtra("key_detect_image_result", new LFReturnResult(new LFLivenessSDK.LFLivenessImageResult[]{image}));
        setResult(RESULT_OK, data);
        finish();
    }

    /** 灰底上一个肤色椭圆 */
    private static byte[] faceImage() {
        Bitmap bitmap = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.LTGRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(240, 200, 170));
        canvas.drawOval(new RectF(50, 50, 190, 250), paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        bitmap.recycle();
        return out.toByteArray();
    }
}
