/*
 * Packs a loan application into one object built by a single constructor call. The fields are
 * private with no getters or setters, so they are fixed after construction and read only by
 * reflection-based serialisation.
 */
package com.galretix.czqb.module.home.dataModel;

/**
 * 借款申请
 */
public class LoanSub {
    private String amount;
    private String cardId;
    private String couponId;
    private String realAmount;
    private String timeLimit;
    private String payPwd;
    private String address;
    private String coordinate;
    private String deviceInfo;

    /**
     * Arguments are stored in the order given; swapping two strings still compiles.
     */
    public LoanSub(String amount, String cardId, String couponId, String realAmount, String timeLimit,
                   String payPwd, String address, String coordinate, String deviceInfo) {
        this.amount = amount;
        this.cardId = cardId;
        this.couponId = couponId;
        this.realAmount = realAmount;
        this.timeLimit = timeLimit;
        this.payPwd = payPwd;
        this.address = address;
        this.coordinate = coordinate;
        this.deviceInfo = deviceInfo;
    }
}
