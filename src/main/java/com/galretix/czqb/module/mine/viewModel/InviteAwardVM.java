/*
 * Lists invite award records, binding each one to the list_item_invite_award row layout with no
 * click listener.
 */
package com.galretix.czqb.module.mine.viewModel;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseItemViewModel;
import com.galretix.czqb.module.mine.dataModel.recive.InviteAwardItemRec;

import unnamed.ItemAdapter;

public class InviteAwardVM extends BaseItemViewModel<InviteAwardItemRec> {
    @Override
    protected void selectView(ItemAdapter adapter, int position, InviteAwardItemRec item) {
        adapter.set(56,R.layout.list_item_invite_award);
    }
}
