/*
 * Carries one date string for a rejected order, read through its getter.
 */
package com.galretix.czqb.module.home.dataModel;

/**
 * 被拒订单：可再次申请的日期
 */
public class SurplusOrderDataRec {
    private String latestDay;

    public String getLatestDay() { return latestDay; }
}
