/*
 * Builds a title bar in code: a back icon on the left and a centred single-line title taken from
 * the XML title attribute. The bar is at least 48 dp tall. The back icon's default listener
 * unwraps the view's context until it finds the hosting Activity and finishes it; setLeftListener
 * replaces that behaviour entirely.
 */
package com.jalvorix.wireless.views.appbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galretix.czqb.R;

/**
 * 标题栏：左侧返回键（默认关闭所在 Activity）+ 居中标题（XML 属性 app:title）
 */
public class ToolBar extends RelativeLayout {
    private final ImageView left;
    private final TextView title;

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48 dp in pixels, e.g. 144 px at density 3; it sets both the icon's square size and the
        // bar's minimum height.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        left = new AppCompatImageView(context);
        left.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.abc_ic_ab_back_material));
        left.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams leftParams = new LayoutParams(height, height);
        leftParams.addRule(CENTER_VERTICAL);
        addView(left, leftParams);

        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setSingleLine();
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT centres the title on the whole bar, not on the space to the right of
        // the icon.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(title, titleParams);
        setMinimumHeight(height);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolBar);
        // getText returns null when the attribute is absent, which leaves the title empty.
        title.setText(a.getText(R.styleable.ToolBar_title));
        a.recycle();

        setLeftListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context c = getContext();
                // A view inflated under a themed wrapper gets a ContextWrapper rather than the
                // Activity, so base contexts are unwrapped until an Activity or a non-wrapper is
                // reached.
                while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                    c = ((ContextWrapper) c).getBaseContext();
                }
                // When no Activity is found the click does nothing.
                if (c instanceof Activity) {
                    ((Activity) c).finish();
                }
            }
        });
    }

    public void setTitle(int resId) {
        title.setText(resId);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setLeftListener(View.OnClickListener listener) {
        left.setOnClickListener(listener);
    }
}
