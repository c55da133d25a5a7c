/*
 * NumberPicker subclass that gives layouts a project type for the vertical wheel; all behaviour is
 * NumberPicker's.
 */
package com.jalvorix.wireless.views.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 竖向滚轮选择器
 */
public class WheelVerticalView extends NumberPicker {
    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
