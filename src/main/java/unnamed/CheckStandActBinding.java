package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.jalvorix.wireless.views.appbar.ToolBar;

public class CheckStandActBinding extends ViewDataBinding {
    public final ToolBar titleBar;
    private final TextView amountView;
    private final TextView alipayView;
    private final TextView jdPayView;
    private final TextView activeRepayView;
    private CheckstandPresenter mViewModel;
    /** 1: 变量更换，2: 观察的字段变化 */
    private long mDirtyFlags = -1;

    public CheckStandActBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        Object[] b = mapBindings(c, root, 6, null, null);
        titleBar = (ToolBar) b[1];
        amountView = (TextView) b[2];
        alipayView = (TextView) b[3];
        jdPayView = (TextView) b[4];
        activeRepayView = (TextView) b[5];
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
        setViewModel((CheckstandPresenter) variable);
        return true;
    }

    public void setViewModel(CheckstandPresenter viewModel) {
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
        CheckstandPresenter p = mViewModel;
        if (p == null) {
            return;
        }
        if ((dirty & 1) != 0) {
            updateRegistration(0, p.amount);
            alipayView.setOnClickListener(p::onAlipayClick);
            jdPayView.setOnClickListener(p::onJdPayClick);
            activeRepayView.setOnClickListener(p::onActiveRepayClick);
        }
        FieldBinder.text(amountView, p.amount);
    }

    public static CheckStandActBinding bind(View view, DataBindingComponent c) {
        if (!"layout/check_stand_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CheckStandActBinding(c, view);
    }
}
