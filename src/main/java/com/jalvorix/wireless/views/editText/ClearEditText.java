/*
 * EditText that swaps its right compound drawable in and out: the clear icon appears only while
 * the field is focused and holds text, is re-evaluated on every text or focus change, and a tap
 * over that icon empties the field.
 */
package com.jalvorix.wireless.views.editText;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击清空
 */
public class ClearEditText extends EditText {
    private Drawable clear;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A right drawable given in the layout becomes the clear icon; otherwise the platform
        // close icon is used at 1.2 times the text size, e.g. 19 px for 16 px text.
        clear = getCompoundDrawables()[2];
        if (clear == null) {
            clear = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
            int size = (int) (getTextSize() * 1.2f);
            // setCompoundDrawables draws only drawables that already have bounds, and the loaded
            // default icon has none.
            clear.setBounds(0, 0, size, size);
        }
        updateClear();
    }

    private void updateClear() {
        if (clear == null) {
            return; // 父类构造期间
        }
        Drawable[] drawables = getCompoundDrawables();
        // Left, top and bottom drawables are passed back unchanged so only the right one is
        // toggled.
        setCompoundDrawables(drawables[0], drawables[1], hasFocus() && length() > 0 ? clear : null, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        updateClear();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit zone runs from where the total right padding starts, which includes the icon, to
        // the inner edge of the plain padding, so only taps in the icon column count.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()
                && event.getX() <= getWidth() - getPaddingRight()) {
            setText("");
        }
        // The event still goes to the superclass so normal cursor and focus handling run too.
        return super.onTouchEvent(event);
    }
}
