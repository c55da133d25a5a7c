/*
 * Lists withdraw records, binding each one to the list_item_invite_withdraw row layout with no
 * click listener attached.
 */
package com.galretix.czqb.module.mine.viewModel;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseItemViewModel;
import com.galretix.czqb.module.mine.dataModel.recive.InviteWithdrawItemRec;

import unnamed.ItemAdapter;

public class InviteWithdrawVM extends BaseItemViewModel<InviteWithdrawItemRec> {
    @Override
    protected void selectView(ItemAdapter adapter, int position, InviteWithdrawItemRec item) {
        adapter.set(56,R.layout.list_item_invite_withdraw);
    }
}
