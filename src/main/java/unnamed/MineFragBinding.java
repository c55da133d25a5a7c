package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.czqb.R;

public class MineFragBinding extends ViewDataBinding {
    public final TextView phoneView;
    /** item_mine 行的容器 */
    public final LinearLayout rowsLayout;
    private String mPhone;
    private long mDirtyFlags = -1;

    public MineFragBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        Object[] b = mapBindings(c, root, 3, null, null);
        phoneView = (TextView) b[1];
        rowsLayout = (LinearLayout) b[2];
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

    /** 80: phone */
    @Override public boolean setVariable(int variableId, Object variable) {
        if (variableId != 80) {
            return false;
        }
        setPhone((String) variable);
        return true;
    }

    public void setPhone(String phone) {
        mPhone = phone;
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TextViewBindingAdapter.setText(phoneView, mPhone);
    }

    public static MineFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mine_frag, root, attachToRoot);
    }

    public static MineFragBinding bind(View view, DataBindingComponent c) {
        if (!"layout/mine_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFragBinding(c, view);
    }
}
