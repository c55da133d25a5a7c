/*
 * Carries the home-page response: nested OrderPlatform and Auth objects, the current LoanRec,
 * progress entries, and loose string values such as rates, card details and counts. There are no
 * setters or constructor, so values arrive only through reflection-based filling such as JSON
 * parsing. Until then, objects and strings are null and booleans are false.
 */
package com.galretix.czqb.module.home.dataModel;

import java.util.List;

/**
 * 首页数据（borrow/findIndex.htm）。布尔字段的 JSON 键为 isBorrow、isPwd、isRepay
 */
public class HomeRec {
    private OrderPlatform orderPlatform;
    private Auth auth;
    private LoanRec borrow;
    /**
     * The getter hands back this list itself, so changing the returned list changes this object.
     */
    private List<LoanProgressRec> list;
    /**
     * Rates, amounts and counts here are kept as text. Callers that parse them must handle null
     * and non-numeric values.
     */
    private String dayRate;
    private boolean isPwd;
    private String borrowTimeLimit;
    private List<String> creditList;
    private List<String> dayList;
    private List<String> interests;
    private String borrowId;
    private boolean isBorrow;
    private String fee;
    private String cardNo;
    private String cardId;
    private String cardName;
    private String title;
    private boolean isRepay;
    private String count;
    private String total;
    private String maxCredit;

    public OrderPlatform getOrderPlatform() { return orderPlatform; }
    public Auth getAuth() { return auth; }
    public LoanRec getBorrow() { return borrow; }
    public List<LoanProgressRec> getList() { return list; }
    public String getDayRate() { return dayRate; }
    public boolean isPwd() { return isPwd; }
    public String getBorrowTimeLimit() { return borrowTimeLimit; }
    public List<String> getCreditList() { return creditList; }
    public List<String> getDayList() { return dayList; }
    public List<String> getInterests() { return interests; }
    public String getBorrowId() { return borrowId; }
    public boolean isBorrow() { return isBorrow; }
    public String getFee() { return fee; }
    public String getCardNo() { return cardNo; }
    public String getCardId() { return cardId; }
    public String getCardName() { return cardName; }
    public String getTitle() { return title; }
    public boolean isRepay() { return isRepay; }
    public String getCount() { return count; }
    public String getTotal() { return total; }
    public String getMaxCredit() { return maxCredit; }

    /** 借款被拒时推荐的合作平台 */
    public static class OrderPlatform {
        private String logoUrl;
        private String name;
        private String introduce;
        private String channelUrl;
        private String id;

        public String getLogoUrl() { return logoUrl; }
        public String getName() { return name; }
        public String getIntroduce() { return introduce; }
        public String getChannelUrl() { return channelUrl; }
        public String getId() { return id; }
    }

    /** 认证情况：qualified "0" 表示必填认证未完成 */
    public static class Auth {
        /**
         * Kept as a string, so compare qualified with "0" as text, not as a number.
         */
        private String qualified;
        private String result;
        private String total;

        public String getQualified() { return qualified; }
        public String getResult() { return result; }
        public String getTotal() { return total; }
    }
}
