package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvorix.wireless.views.appbar.ToolBar;

public class RepayDetailsActBinding extends ViewDataBinding {
    public final ToolBar titleBar;
    public final RecyclerView progressList;
    private RepayDetailsViewModel mViewModel;
    /** 1: 变量更换，2: 观察的列表变化 */
    private long mDirtyFlags = -1;

    public RepayDetailsActBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        Object[] b = mapBindings(c, root, 3, null, null);
        titleBar = (ToolBar) b[1];
        progressList = (RecyclerView) b[2];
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
        if (variableId != 133) {
            return false;
        }
        setViewModel((RepayDetailsViewModel) variable);
        return true;
    }

    public void setViewModel(RepayDetailsViewModel viewModel) {
        mViewModel = viewModel;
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
        RepayDetailsViewModel m = mViewModel;
        if (m != null) {
            updateRegistration(0, m.progress.items);
            FieldBinder.list(progressList, m.progress);
        }
    }

    public static RepayDetailsActBinding bind(View view, DataBindingComponent c) {
        if (!"layout/repay_details_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepayDetailsActBinding(c, view);
    }
}
