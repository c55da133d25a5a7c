/*
 * Gives every LoanProgressVM row the layout list_item_home_progress, whatever its index or item,
 * and attaches no click listener.
 */
package com.galretix.czqb.module.repay.viewModel;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseItemViewModel;

import unnamed.ItemAdapter;

public class RepayDetailsItemVM extends BaseItemViewModel<LoanProgressVM> {
    @Override
    protected void selectView(ItemAdapter adapter, int index, LoanProgressVM item) {
        adapter.set(56, R.layout.list_item_home_progress);

    }
}
