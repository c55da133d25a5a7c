/*
 * A float pixel coordinate that fastjson reads from the x and y keys; IdCardResult keeps a list of
 * these as the card's corner points.
 */
package com.galretix.czqb.module.mine.logic;

import com.alibaba.fastjson.annotation.JSONField;

public class Point {

    /**
     * 像素点横坐标
     */
    private float x;
    /**
     * 像素点纵坐标
     */
    private float y;

    /**
     * x is a float, so fractional pixel positions from the JSON are kept; a missing key leaves 0.
     */
    @JSONField(name = "x")
    public float getX() {
        return x;
    }

    @JSONField(name = "x")
    public void setX(float x) {
        this.x = x;
    }

    @JSONField(name = "y")
    public float getY() {
        return y;
    }

    @JSONField(name = "y")
    public void setY(float y) {
        this.y = y;
    }

    @Override
    public String toString() {
        // The printed prefix is LFPoint, not the class name.
        return "LFPoint{" +
                "x=" + x +
                ", y=" + y +
                '}';
    }
}
