/*
 * Holds four text inputs as observable properties and derives a bindable enable flag from them.
 * Each input setter notifies its own property and then reruns checkInput, so the flag follows the
 * latest edit without a separate call.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalvorix.wireless.tools.utils.StringUtils;

public class CreditMoreVM extends BaseObservable {

    private String qq;
    private String wechat;
    private String taobao;
    private String email;
    /**
     * Starts false and changes only through checkInput or a direct setEnable call.
     */
    private boolean enable;

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(38);
        checkInput();
    }

    @Bindable
    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
        notifyPropertyChanged(90);
        checkInput();
    }

    @Bindable
    public String getTaobao() {
        return taobao;
    }

    public void setTaobao(String taobao) {
        this.taobao = taobao;
        notifyPropertyChanged(119);
        checkInput();
    }

    @Bindable
    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
        notifyPropertyChanged(136);
        checkInput();
    }

    @Bindable
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(39);
    }

    /**
     * 检查输入
     */
    private void checkInput() {
        // Enable needs qq, wechat and taobao all non-empty, and email plays no part. For example
        // qq "123", wechat "abc" and taobao "" give false.
        if(!StringUtils.isEmpty(qq) && !StringUtils.isEmpty(wechat) && !StringUtils.isEmpty(taobao)) {
            setEnable(true);
        } else {
            setEnable(false);
        }
    }
}
