/*
 * Item view model for a list whose rows are CheckProgressVM objects; every row is bound to the
 * list_item_home_checkstate layout, and row clicks go to the inherited listener.
 */
package com.galretix.czqb.module.home.viewModel;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseItemViewModel;

import unnamed.ItemAdapter;

/**
 * 审核进度
 */

public class CheckStateVM extends BaseItemViewModel<CheckProgressVM> {

    public CheckStateVM() {
    }

    @Override
    protected void selectView(ItemAdapter adapter, int layoutPosition, CheckProgressVM itemViewModel) {
        // 56 为数据绑定变量 id
        adapter.set(56, R.layout.list_item_home_checkstate);
        adapter.setOnItemClickListener(getOnItemClickListener());
    }
}
