/*
 * Payment request. It extends SignSub, so it carries all seven signing fields plus the tradeId
 * from SignRec and the SMS code; the constructor hands the first seven straight to SignSub.
 */
package com.galretix.czqb.module.repay.dataModel.sub;

/**
 * 京东快捷支付：签约信息加交易号与短信验证码
 */
public class JPaySub extends SignSub {
    private String tradeId;
    private String code;

    public JPaySub(String userId, String bankName, String bankNo, String phone, String realName,
                   String borrowId, String idNo, String tradeId, String code) {
        super(userId, bankName, bankNo, phone, realName, borrowId, idNo);
        this.tradeId = tradeId;
        this.code = code;
    }
}
