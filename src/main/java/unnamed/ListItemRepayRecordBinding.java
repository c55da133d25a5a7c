/*
 * Shows a repayment record in the three columns of ItemLendrecordBinding. It keeps its own item
 * field and overrides bindViews, so the parent's loan item is never read. Amount, repay time and
 * status go through the inherited show.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.galretix.czqb.module.repay.viewModel.RepayRecordItemVM;

/**
 * list_item_repay_record：一条还款记录（变量 56: RepayRecordItemVM）
 */
public class ListItemRepayRecordBinding extends ItemLendrecordBinding {
    private RepayRecordItemVM mRepayItem;

    public ListItemRepayRecordBinding(DataBindingComponent c, View root) {
        super(c, root);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        if (variableId != 56) {
            return false;
        }
        setItem((RepayRecordItemVM) variable);
        return true;
    }

    public void setItem(RepayRecordItemVM item) {
        // Stored in this class's own field, so the parent's item field stays null.
        mRepayItem = item;
        invalidateAll();
    }

    @Override protected void bindViews() {
        RepayRecordItemVM item = mRepayItem;
        updateRegistration(0, item);
        if (item != null) {
            // Unlike the parent, this never sets the status color, so the status text keeps the
            // color from its layout.
            show(item.getRepayAmount(), item.getRepayTimeStr(), item.getStatus());
        }
    }

    public static ListItemRepayRecordBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "list_item_repay_record");
        return new ListItemRepayRecordBinding(c, view);
    }
}
