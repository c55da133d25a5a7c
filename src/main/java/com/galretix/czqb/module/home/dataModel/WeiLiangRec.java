/*
 * Holds one partner-platform entry: icon, title, description, address and id, all set once in the
 * constructor and exposed through getters. There are no setters, so an entry never changes after
 * it is built.
 */
package com.galretix.czqb.module.home.dataModel;

/**
 * 合作平台入口，缓存在本地
 */
public class WeiLiangRec {
    private String wlIcon;
    private String wlTitle;
    private String wlDesc;
    private String wlUrl;
    private String wlId;

    public WeiLiangRec(String wlIcon, String wlTitle, String wlDesc, String wlUrl, String wlId) {
        this.wlIcon = wlIcon;
        this.wlTitle = wlTitle;
        this.wlDesc = wlDesc;
        this.wlUrl = wlUrl;
        this.wlId = wlId;
    }

    public String getWlIcon() { return wlIcon; }
    public String getWlTitle() { return wlTitle; }
    public String getWlDesc() { return wlDesc; }
    public String getWlUrl() { return wlUrl; }
    public String getWlId() { return wlId; }
}
