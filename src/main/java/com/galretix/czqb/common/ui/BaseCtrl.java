/*
 * Gives each page controller one observable slot for its list model, so setting it refreshes bound
 * views.
 */
package com.galretix.czqb.common.ui;

import android.databinding.ObservableField;

/**
 * 页面控制基类：持有绑定到 RecyclerView 的列表模型。
 */
public class BaseCtrl {
    public ObservableField<BaseItemViewModel> itemViewModel = new ObservableField<>();
}
