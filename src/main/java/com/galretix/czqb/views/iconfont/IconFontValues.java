/*
 * Iconify icons for the bottom tabs, with a pressed glyph and a normal glyph per tab. key returns
 * the constant name, so texts refer to an icon as {home_icon_pressed}, and renaming a constant
 * breaks those references. Each character must exist in dejavu_icons.ttf.
 */
package com.galretix.czqb.views.iconfont;

import com.joanzapata.iconify.Icon;

/**
 * 图标字形：选中为实心，未选中为空心
 */
public enum IconFontValues implements Icon {
    home_icon_pressed('\u2617'),  // ☗ 房屋（实心）
    home_icon_normal('\u2616'),   // ☖ 房屋（空心）
    repay_icon_pressed('\u25A4'), // ▤ 卡片
    repay_icon_normal('\u25AD'),  // ▭ 卡片（空心）
    mine_icon_pressed('\u263B'),  // ☻ 人像（实心）
    mine_icon_normal('\u263A');   // ☺ 人像（空心）

    private final char character;

    IconFontValues(char character) {
        this.character = character;
    }

    @Override
    public String key() {
        return name();
    }

    @Override
    public char character() {
        return character;
    }
}
