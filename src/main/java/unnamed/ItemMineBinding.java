package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galretix.czqb.R;

public class ItemMineBinding extends ViewDataBinding {
    private final View rowView;
    private final TextView titleView;
    private MineItemVM mItem;
    private long mDirtyFlags = -1;

    public ItemMineBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        Object[] b = mapBindings(c, root, 2, null, null);
        rowView = (View) b[0];
        titleView = (TextView) b[1];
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
        setItem((MineItemVM) variable);
        return true;
    }

    public void setItem(MineItemVM item) {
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
        MineItemVM item = mItem;
        TextViewBindingAdapter.setText(titleView, item == null ? null : item.getTitle());
        rowView.setOnClickListener(item == null ? null : item::onClick);
    }

    public static ItemMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_mine, root, attachToRoot);
    }

    public static ItemMineBinding bind(View view, DataBindingComponent c) {
        if (!"layout/item_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineBinding(c, view);
    }
}
