/*
 * Reward summary for the invite screen. InviteBonusAct copies the two amounts into its view model
 * on every load. It also clears and refills its three row lists from these three lists.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

import java.util.List;

/**
 * 邀请奖励汇总：已提现、未提现金额与三个列表
 */
public class InviteBonusRec {
    private String cashed;
    private String noCashed;
    /**
     * Each element goes straight into InviteBonusAct's reward list, with no conversion on the way.
     */
    private List<InviteAwardItemRec> awardList;
    private List<InviteRecordItemRec> recordList;
    private List<InviteWithdrawItemRec> withdrawList;

    public String getCashed() { return cashed; }
    public String getNoCashed() { return noCashed; }
    public List<InviteAwardItemRec> getAwardList() { return awardList; }
    public List<InviteRecordItemRec> getRecordList() { return recordList; }
    public List<InviteWithdrawItemRec> getWithdrawList() { return withdrawList; }
}
