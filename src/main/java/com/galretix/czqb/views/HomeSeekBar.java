/*
 * Amount slider that adds no behaviour to SeekBar. Its three constructors only forward to
 * SeekBar's, and the two-argument one is what the layout inflater calls when the view is declared
 * in XML.
 */
package com.galretix.czqb.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * 首页借款金额滑块。
 */
public class HomeSeekBar extends SeekBar {
    public HomeSeekBar(Context context) {
        super(context);
    }

    public HomeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
