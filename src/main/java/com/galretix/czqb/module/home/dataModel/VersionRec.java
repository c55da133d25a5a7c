/*
 * Describes the newest release. versionCode is an int for numeric comparison, while forceUpdate
 * stays a string and must be compared as text.
 */
package com.galretix.czqb.module.home.dataModel;

/**
 * 最新版本；forceUpdate "0" 可选更新，"1" 强制更新
 */
public class VersionRec {
    private int versionCode;
    private String versionName;
    private String remark;
    private String forceUpdate;
    private String updateUrl;

    public int getVersionCode() { return versionCode; }
    public String getVersionName() { return versionName; }
    public String getRemark() { return remark; }
    public String getForceUpdate() { return forceUpdate; }
    public String getUpdateUrl() { return updateUrl; }
}
