/*
 * Builds one list section of credit entries from resource arrays and binds them to a row layout.
 * The constructor fixes whether the section keeps entries flagged must or those not flagged, and
 * fills the inherited items list through init. selectView then routes row clicks to the controller
 * given by setCtrl.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.common.CreditIcons;
import com.galretix.czqb.common.CreditTypeConfig;
import com.galretix.czqb.common.ui.BaseItemViewModel;
import com.galretix.czqb.module.mine.dataModel.recive.CreditStatusRec;
import com.jalvorix.wireless.tools.utils.AppUtils;

import unnamed.CreditCenterTwoViewModel;
import unnamed.ItemAdapter;

public class CreditTwoCenterItemVM extends BaseItemViewModel<CreditCenterItemVM> {
    private String title;
    private boolean isMust;
    private CreditCenterTwoViewModel viewCtrl;

    public CreditTwoCenterItemVM(boolean isMust,CreditStatusRec status) {
        this.isMust = isMust;
        // clipToPadding ends up as the inverse of isMust.
        if(!isMust) {
            clipToPadding = true;
        } else {
            clipToPadding = false;

        }
        type = -1;
        init(isMust,status);
    }

    @Override
    protected void selectView(ItemAdapter adapter, int position, CreditCenterItemVM item) {
        // Each click passes the item at the clicked position to viewCtrl, so setCtrl must be
        // called before the first click or the call reaches a null controller.
        adapter.set(56, R.layout.item_two_credit_center).setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                viewCtrl.select(items.get(position));
            }
        });
    }



    public String getTitle() {
        return isMust ? AppUtils.getApp().getString(R.string.credit_must_title) : AppUtils.getApp().getString(R.string.credit_not_must_title);
    }

    public void setCtrl(CreditCenterTwoViewModel ctrl) {
        viewCtrl = ctrl;
    }

    private void init(boolean isMust,CreditStatusRec status) {
        items.clear();
        String[] titles = AppUtils.getApp().getResources().getStringArray(R.array.credit_type);
        String[] tips = AppUtils.getApp().getResources().getStringArray(R.array.credit_type_tip);
        // titles, tips, CreditTypeConfig.enabled, CreditTypeConfig.must and CreditIcons.iconFonts
        // are all read with the same index, so each array must be at least as long as titles.
        for (int i = 0;i<titles.length;i++) {
            if(CreditTypeConfig.enabled[i]) {
                CreditCenterItemVM vm = new CreditCenterItemVM();
                vm.setIconFont(CreditIcons.iconFonts[i]);
                vm.setTitle(titles[i]);
                vm.setTips(tips[i]);
                vm.setMust(CreditTypeConfig.must[i]);
                vm.getIconId();

                // An enabled entry is added only when its must flag equals isMust. With enabled
                // {true, true, false} and must {true, false, true}, a must section keeps index 0
                // only and the other section keeps index 1 only.
                if(isMust) {
                    if(CreditTypeConfig.must[i]) {
                        items.add(vm);
                    }
                } else {
                    if(!CreditTypeConfig.must[i]) {
                        items.add(vm);
                    }
                }
            }
        }
        for(int i = 0;i<items.size();i++) {
            CreditCenterItemVM vm = items.get(i);
        }
    }

}
