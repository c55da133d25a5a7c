/*
 * Signing response. Its tradeId goes into JPaySub for the payment step.
 */
package com.galretix.czqb.module.repay.dataModel.rec;

/**
 * 京东快捷支付签约：交易号，支付时回传
 */
public class SignRec {
    private String tradeId;

    public String getTradeId() { return tradeId; }
}
