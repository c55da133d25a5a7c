/*
 * Lists invite records in list_item_invite_record rows and hands row clicks to the listener
 * returned by the inherited getOnItemClickListener, which is read each time selectView runs.
 */
package com.galretix.czqb.module.mine.viewModel;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseItemViewModel;
import com.galretix.czqb.module.mine.dataModel.recive.InviteRecordItemRec;

import unnamed.ItemAdapter;

public class InviteRecordVM extends BaseItemViewModel<InviteRecordItemRec> {

    @Override
    protected void selectView(ItemAdapter adapter, int position, InviteRecordItemRec item) {
        adapter.set(56,R.layout.list_item_invite_record).setOnItemClickListener(getOnItemClickListener());
    }
}
