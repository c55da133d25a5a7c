/*
 * Tells Iconify which font file to load from assets and which glyphs it holds. characters returns
 * every IconFontValues constant, so a newly added constant is registered with no change here.
 */
package com.galretix.czqb.views.iconfont;

import com.joanzapata.iconify.Icon;

/**
 * 底部导航图标字体（assets/dejavu_icons.ttf，取自 DejaVu Sans 的几个符号）
 */
public class IconFontDescriptor implements com.joanzapata.iconify.IconFontDescriptor {
    @Override
    public String ttfFileName() {
        return "dejavu_icons.ttf";
    }

    @Override
    public Icon[] characters() {
        return IconFontValues.values();
    }
}
