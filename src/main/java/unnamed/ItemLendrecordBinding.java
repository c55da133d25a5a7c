package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.LendRecordItemVM;

public class ItemLendrecordBinding extends ViewDataBinding {
    private final TextView moneyView;
    private final TextView timeView;
    private final TextView statusView;
    private LendRecordItemVM mItem;
    private long mDirtyFlags = -1;

    public ItemLendrecordBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        Object[] b = mapBindings(c, root, 4, null, null);
        moneyView = (TextView) b[1];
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
        setItem((LendRecordItemVM) variable);
        return true;
    }

    public void setItem(LendRecordItemVM item) {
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
        LendRecordItemVM item = mItem;
        updateRegistration(0, item);
        if (item != null) {
            TextViewBindingAdapter.setText(moneyView, item.getMoney());
            TextViewBindingAdapter.setText(timeView, item.getTime());
            TextViewBindingAdapter.setText(statusView, item.getStatuStr());
            statusView.setTextColor(item.getStatusColor());
        }
    }

    public static ItemLendrecordBinding bind(View view, DataBindingComponent c) {
        if (!"layout/item_lendrecord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLendrecordBinding(c, view);
    }
}
