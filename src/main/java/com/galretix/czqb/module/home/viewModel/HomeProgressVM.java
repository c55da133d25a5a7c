/*
 * Item view model for a list of LoanProgressVM rows; every row uses the list_item_home_progress
 * layout, and clicks reach whatever listener the base class holds.
 */
package com.galretix.czqb.module.home.viewModel;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseItemViewModel;
import com.galretix.czqb.module.repay.viewModel.LoanProgressVM;

import unnamed.ItemAdapter;

/**
 * 支用进度
 */
public class HomeProgressVM extends BaseItemViewModel<LoanProgressVM> {
    @Override
    protected void selectView(ItemAdapter adapter, int layoutPosition, LoanProgressVM itemViewModel) {
        // 56 为数据绑定变量 id
        adapter.set(56, R.layout.list_item_home_progress);
        adapter.setOnItemClickListener(getOnItemClickListener());
    }
}
