package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.module.repay.viewModel.RepayRecordItemVM;

public class ListItemRepayRecordBinding extends ViewDataBinding {
    private final TextView amountView;
    private final TextView timeView;
    private final TextView statusView;
    private RepayRecordItemVM mItem;
    private long mDirtyFlags = -1;

    public ListItemRepayRecordBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        Object[] b = mapBindings(c, root, 4, null, null);
        amountView = (TextView) b[1];
        timeView = (TextView) b[2];
        statusView = (TextView) b[3];
        for (Object v : b) {
            ((View) v).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        RepayRecordItemVM item = mItem;
        updateRegistration(0, item);
        if (item != null) {
            TextViewBindingAdapter.setText(amountView, item.getRepayAmount());
            TextViewBindingAdapter.setText(timeView, item.getRepayTimeStr());
            TextViewBindingAdapter.setText(statusView, item.getStatus());
        }
    }

    public static ListItemRepayRecordBinding bind(View view, DataBindingComponent c) {
        if (!"layout/list_item_repay_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemRepayRecordBinding(c, view);
    }
}
