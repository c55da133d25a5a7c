package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.jalvorix.wireless.views.appbar.ToolBar;

public class RepayCheckActBinding extends ViewDataBinding {
    public final ToolBar titleBar;
    public final TextView stateView;
    public final TextView messageView;
    private RepayResultViewModel mViewModel;
    /** 1: 变量更换，2: 观察的字段变化 */
    private long mDirtyFlags = -1;

    public RepayCheckActBinding(DataBindingComponent c, View root) {
        super(c, root, 2);
        Object[] b = mapBindings(c, root, 4, null, null);
        titleBar = (ToolBar) b[1];
        stateView = (TextView) b[2];
        messageView = (TextView) b[3];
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
        setViewModel((RepayResultViewModel) variable);
        return true;
    }

    public void setViewModel(RepayResultViewModel viewModel) {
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
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepayResultViewModel m = mViewModel;
        if (m == null) {
            return;
        }
        if ((dirty & 1) != 0) {
            updateRegistration(0, m.stateText);
            updateRegistration(1, m.message);
        }
        FieldBinder.text(stateView, m.stateText);
        FieldBinder.text(messageView, m.message);
    }

    public static RepayCheckActBinding bind(View view, DataBindingComponent c) {
        if (!"layout/repay_check_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepayCheckActBinding(c, view);
    }
}
