/*
 * Gives every RepayRecordItemVM row the layout list_item_repay_record and wires in the inherited
 * item click listener, so taps reach whoever set that listener on this view model.
 */
package com.galretix.czqb.module.repay.viewModel;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseItemViewModel;

import unnamed.ItemAdapter;

public class RepayRecordVM extends BaseItemViewModel<RepayRecordItemVM> {
    @Override
    protected void selectView(ItemAdapter adapter, int index, RepayRecordItemVM item) {
        adapter.set(56, R.layout.list_item_repay_record).setOnItemClickListener(getOnItemClickListener());

    }
}
