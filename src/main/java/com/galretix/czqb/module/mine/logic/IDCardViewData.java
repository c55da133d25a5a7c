/*
 * A mutable holder for the fields read from one side of an ID card, filled field by field through
 * setters. Name, sex, nation, address, ID and authority have getters for display. Birth date
 * parts, validity, text regions and side have only setters, so they leave the class only through
 * toString. toString puts the birth date together as year-month-day and shows the validity text
 * beside its number.
 */
package com.galretix.czqb.module.mine.logic;

import java.util.Arrays;

/**
 * 身份证识别结果，供界面显示
 */
public class IDCardViewData {

    /**
     * Says which face of the card the values came from; only toString reads it.
     */
    public enum Side {
        FRONT, BACK
    }

    /**
     * Stays null until its setter runs, so toString prints "null" for any field that was never
     * set.
     */
    private String strName;
    private String strSex;
    private String strNation;
    /**
     * The birth date is held as three separate strings; toString joins them with "-", for example
     * "1990", "01", "02" becomes "1990-01-02".
     */
    private String strYear;
    private String strMonth;
    private String strDay;
    private String strAddress;
    private String strID;
    private String strAuthority;
    private String strValidity;
    /** 姓名(槽 0)与身份证号(槽 7)的文字区域，每槽 4 个数：左、上、右、下 */
    private int[] valueRects;
    /**
     * A numeric companion to strValidity; toString prints it in brackets after the text, for
     * example "2030.01.01(1)".
     */
    private int validity;
    private Side side;

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getStrSex() {
        return strSex;
    }

    public void setStrSex(String strSex) {
        this.strSex = strSex;
    }

    public String getStrNation() {
        return strNation;
    }

    public void setStrNation(String strNation) {
        this.strNation = strNation;
    }

    public void setStrYear(String strYear) {
        this.strYear = strYear;
    }

    public void setStrMonth(String strMonth) {
        this.strMonth = strMonth;
    }

    public void setStrDay(String strDay) {
        this.strDay = strDay;
    }

    public String getStrAddress() {
        return strAddress;
    }

    public void setStrAddress(String strAddress) {
        this.strAddress = strAddress;
    }

    public String getStrID() {
        return strID;
    }

    public void setStrID(String strID) {
        this.strID = strID;
    }

    public String getStrAuthority() {
        return strAuthority;
    }

    public void setStrAuthority(String strAuthority) {
        this.strAuthority = strAuthority;
    }

    public void setStrValidity(String strValidity) {
        this.strValidity = strValidity;
    }

    public void setValueRects(int[] valueRects) {
        this.valueRects = valueRects;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    public void setSide(Side side) {
        this.side = side;
    }

    /**
     * Slot k of valueRects begins at index 4k, so the name region is at indices 0 to 3 and the ID
     * region at 28 to 31; Arrays.toString prints the whole array, or "null" when it was never set.
     */
    @Override
    public String toString() {
        return "IDCardViewData{side=" + side + ", name=" + strName + ", sex=" + strSex + ", nation=" + strNation
                + ", birth=" + strYear + "-" + strMonth + "-" + strDay + ", address=" + strAddress + ", id=" + strID
                + ", authority=" + strAuthority + ", validity=" + strValidity + "(" + validity + ")"
                + ", rects=" + Arrays.toString(valueRects) + '}';
    }
}
