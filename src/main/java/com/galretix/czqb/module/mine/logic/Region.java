/*
 * An integer rectangle given by its top-left corner (left, top) and its bottom-right corner
 * (right, bottom). fastjson maps each corner value to the JSON key with the same name through the
 * annotated accessors.
 */
package com.galretix.czqb.module.mine.logic;

import com.alibaba.fastjson.annotation.JSONField;

public class Region {
    /**
     * 图像左上角的横坐标
     */
    private int left;

    /**
     * 图像左上角的纵坐标
     */
    private int top;
    /**
     * 右下角的横坐标
     */
    private int right;
    /**
     * 右下角的纵坐标
     */
    private int bottom;


    /**
     * A missing key leaves this coordinate at 0, because the setter is never called.
     */
    @JSONField(name = "left")
    public int getLeft() {
        return left;
    }

    @JSONField(name = "left")
    public void setLeft(int left) {
        this.left = left;
    }

    @JSONField(name = "top")
    public int getTop() {
        return top;
    }

    @JSONField(name = "top")
    public void setTop(int top) {
        this.top = top;
    }

    @JSONField(name = "right")
    public int getRight() {
        return right;
    }

    @JSONField(name = "right")
    public void setRight(int right) {
        this.right = right;
    }

    /**
     * bottom is paired with top, and right is paired with left, to describe the far corner.
     */
    @JSONField(name = "bottom")
    public int getBottom() {
        return bottom;
    }

    @JSONField(name = "bottom")
    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        // The printed prefix is LFRegion, not the class name.
        return "LFRegion{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }
}
