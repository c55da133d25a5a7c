package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.module.mine.dataModel.recive.InviteRecordItemRec;

public class ListItemInviteRecordBinding extends ViewDataBinding {
    private final TextView[] textViews = new TextView[3];
    private InviteRecordItemRec mItem;
    private long mDirtyFlags = -1;

    public ListItemInviteRecordBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        Object[] b = mapBindings(c, root, 4, null, null);
        for (int i = 0; i < b.length; i++) {
            ((View) b[i]).setTag(null);
            if (i > 0) {
                textViews[i - 1] = (TextView) b[i];
            }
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
        setItem((InviteRecordItemRec) variable);
        return true;
    }

    public void setItem(InviteRecordItemRec item) {
        mItem = item;
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        InviteRecordItemRec item = mItem;
        if (item != null) {
            TextViewBindingAdapter.setText(textViews[0], item.getPhone());
            TextViewBindingAdapter.setText(textViews[1], item.getTime());
            TextViewBindingAdapter.setText(textViews[2], item.getState());
        }
    }

    public static ListItemInviteRecordBinding bind(View view, DataBindingComponent c) {
        if (!"layout/list_item_invite_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemInviteRecordBinding(c, view);
    }
}
