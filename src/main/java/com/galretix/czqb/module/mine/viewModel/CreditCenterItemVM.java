/*
 * The view model for one item in the credit center. The title identifies the item by its position
 * in R.array.credit_type. setStatus uses that position to pick the item's state from the status
 * reply and build route parameters. getRoute joins the route for that position with those
 * parameters. setTitle must run before setStatus and getRoute, because both look up the title.
 * Property setters notify bound views; setMust does not, since isMust is not bindable.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.net.Uri;

import com.galretix.czqb.R;
import com.galretix.czqb.module.mine.dataModel.recive.CreditStatusRec;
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

    /**
     * Holds the icon glyph text for display; nothing in this class reads it.
     */
    private String iconFont;
    private String title;
    private String tips;
    private String state;
    /**
     * Not bindable and sends no notification, so views do not refresh when it changes.
     */
    private boolean must;
    /** 打开认证页的路由参数 */
    private String params;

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

    /**
     * Any value other than "30" or "20", including null, shows as not verified.
     */
    public String getStateStr() {
        return "30".equals(state) ? "已认证" : "20".equals(state) ? "认证中" : "未认证";
    }

    /** 认证项序号：名称在 R.array.credit_type 中的位置，找不到为 -1 */
    public int getIconId() {
        // Searches the array on every call; for example, a title equal to the third entry gives 2,
        // and an unknown title gives -1.
        return Arrays.asList(AppUtils.getApp().getResources().getStringArray(R.array.credit_type)).indexOf(title);
    }

    /** 从各项状态应答取本项状态和路由参数 */
    public void setStatus(CreditStatusRec s) {
        // The title has to be set already; otherwise id is -1 and the state becomes null.
        int id = getIconId();
        // The order here matches ROUTES and the resource array: index 6 is email and index 7 is
        // more.
        String[] states = {s.getPersonState(), s.getContactState(), s.getWorkState(), s.getPhoneState(),
                s.getZhimaState(), s.getBankState(), s.getEmailState(), s.getMoreState(), s.getFundState()};
        // Setting the state first matters, because the params below read the field just set. For
        // example, id 2 with workState "30" gives state "30" and params "state=30". A null state
        // leaves params null, except for id 0.
        setState(id < 0 || id >= states.length ? null : states[id]);
        // 身份认证页以 state、bankCardState、phonestate 作为身份证识别的 appId、secret 和地址
        params = id == 0 ? "state=" + Uri.encode(s.getIdcardAppId()) + "&bankCardState=" + Uri.encode(s.getIdcardSecret())
                + "&phonestate=" + Uri.encode(s.getIdcardUrl()) + "&zhimastate=" + s.getZhimaState()
                : state == null ? null : "state=" + state;
    }

    /** 打开本项认证页的路由，带上它读的参数 */
    public String getRoute() {
        // Computed from the title each time, so a changed title changes the route.
        int id = getIconId();
        // An unknown or out-of-range position falls back to the credit center route.
        String route = id < 0 || id >= ROUTES.length ? "mine/creditCenter" : ROUTES[id];
        // For example, a title at position 2 with state "30" gives "mine/creditWork?state=30";
        // with null params the plain route is returned.
        return params == null ? route : route + "?" + params;
    }
}
