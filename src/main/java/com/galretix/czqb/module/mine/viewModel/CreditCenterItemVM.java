package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.galretix.czqb.R;
import com.jalvorix.wireless.tools.utils.AppUtils;

import java.util.Arrays;

/**
 * 信用中心的一项认证：图标、名称、说明和认证状态（"10" 未认证，"20" 认证中，"30" 已认证）
 */
public class CreditCenterItemVM extends BaseObservable {
    /** 各认证项的页面，与 R.array.credit_type 同序 */
    private static final String[] ROUTES = {"mine/creditPerson", "mine/creditLinker", "mine/creditWork",
            "mine/creditPhone", "mine/creditZmxy", "mine/creditBank", "mine/creditEmail", "mine/creditMore",
            "mine/creditAccumulation"};

    private String iconFont;
    private String title;
    private String tips;
    private String state;
    private boolean must;

    @Bindable
    public String getIconFont() {
        return iconFont;
    }

    public void setIconFont(String iconFont) {
        this.iconFont = iconFont;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(124);
    }

    @Bindable
    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
        notifyPropertyChanged(122);
    }

    public boolean isMust() {
        return must;
    }

    public void setMust(boolean must) {
        this.must = must;
    }

    @Bindable
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(112);
    }

    public String getStateStr() {
        return "30".equals(state) ? "已认证" : "20".equals(state) ? "认证中" : "未认证";
    }

    /** 认证项序号：名称在 R.array.credit_type 中的位置，找不到为 -1 */
    public int getIconId() {
        return Arrays.asList(AppUtils.getApp().getResources().getStringArray(R.array.credit_type)).indexOf(title);
    }

    /** 打开本项认证页的路由，带上当前状态 */
    public String getRoute() {
        int id = getIconId();
        String route = id < 0 || id >= ROUTES.length ? "mine/creditCenter" : ROUTES[id];
        return state == null ? route : route + "?state=" + state;
    }
}
