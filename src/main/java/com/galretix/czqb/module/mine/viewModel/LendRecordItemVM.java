/*
 * Observable display state for one record row. Amount and time are turned into display text when
 * they are set, while the status code, status text and status color are held separately.
 * updateStatusColor maps the stored status code to a color resource through setStatusColor.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.galretix.czqb.R;
import com.jalvorix.wireless.tools.utils.AppUtils;
import com.jalvorix.wireless.tools.utils.DateUtil;
import com.jalvorix.wireless.tools.utils.FormatUtils;

public class LendRecordItemVM extends BaseObservable {
    private String id;
    private String money;
    private String status;
    private String time;
    private String statuStr;
    /**
     * Read from resources when the object is built, so the application returned by
     * AppUtils.getApp() must be available at construction.
     */
    private int statusColor = AppUtils.getApp().getResources().getColor(R.color.app_color_secondary);

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        // Stores the formatted, resource-templated text rather than the raw amount, so getMoney
        // returns display text.
        this.money = AppUtils.getApp().getString(R.string.lendrecord_item_money, FormatUtils.formatAmount(money));
        notifyPropertyChanged(68);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    /**
     * Two setters share one property. The int form formats through DateUtil with the MINUTE
     * pattern, and the String form stores the text unchanged.
     */
    public void setTime(int time) {
        this.time = DateUtil.format(DateUtil.Format.MINUTE, Integer.valueOf(time));
        notifyPropertyChanged(120);
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(120);
    }

    @Bindable
    public String getStatuStr() {
        return statuStr;
    }

    public void setStatuStr(String statuStr) {
        this.statuStr = statuStr;
        notifyPropertyChanged(113);
    }

    @Bindable
    public int getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
        notifyPropertyChanged(115);
    }

    private void updateStatusColor() {
        Resources resources = AppUtils.getApp().getResources();
        // status must be set before this runs, because switching on a null String throws
        // NullPointerException.
        switch (status) {
            // Codes "10", "22", "26" and any unlisted code get app_color_secondary. Codes "21" and
            // "27" get red_btn, "30" and "50" get home_tag_color, and "40" gets text_grey.
            case "10": {
                setStatusColor(resources.getColor(R.color.app_color_secondary));
            }
            break;
            // 保持当前颜色不变
            case "20":
            break;
            case "22": {
                setStatusColor(resources.getColor(R.color.app_color_secondary));
            }
            break;
            case "27": {
                setStatusColor(resources.getColor(R.color.red_btn));
            }
            break;
            case "50": {
                setStatusColor(resources.getColor(R.color.home_tag_color));
            }
            break;
            case "26": {
                setStatusColor(resources.getColor(R.color.app_color_secondary));
            }
            break;
            case "21": {
                setStatusColor(resources.getColor(R.color.red_btn));
            }
            break;
            case "40": {
                setStatusColor(resources.getColor(R.color.text_grey));
            }
            break;
            case "30": {
                setStatusColor(resources.getColor(R.color.home_tag_color));
            }
            break;

            default: {
                setStatusColor(resources.getColor(R.color.app_color_secondary));
            }
            break;
        }
    }
}
