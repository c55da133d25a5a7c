package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.module.repay.viewModel.RepayRecordItemVM;

/**
 * list_item_repay_record：一条还款记录（变量 56: RepayRecordItemVM）
 */
public class ListItemRepayRecordBinding extends BindingBase {
    private final TextView amountView;
    private final TextView timeView;
    private final TextView statusView;
    private RepayRecordItemVM mItem;

    public ListItemRepayRecordBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        Object[] b = mapBindings(c, root, 4, null, null);
        amountView = (TextView) b[1];
        timeView = (TextView) b[2];
        statusView = (TextView) b[3];
        initViews(root, b, 0);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        if (variableId != 56) {
            return false;
        }
        setItem((RepayRecordItemVM) variable);
        return true;
    }

    public void setItem(RepayRecordItemVM item) {
        mItem = item;
        invalidateAll();
    }

    @Override protected void bindViews() {
        RepayRecordItemVM item = mItem;
        updateRegistration(0, item);
        if (item != null) {
            TextViewBindingAdapter.setText(amountView, item.getRepayAmount());
            TextViewBindingAdapter.setText(timeView, item.getRepayTimeStr());
            TextViewBindingAdapter.setText(statusView, item.getStatus());
        }
    }

    public static ListItemRepayRecordBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "list_item_repay_record");
        return new ListItemRepayRecordBinding(c, view);
    }
}
