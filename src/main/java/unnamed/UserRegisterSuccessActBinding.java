package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UserRegisterSuccessActBinding extends ViewDataBinding {
    public final LinearLayout successView;
    private final TextView nextButton;
    private RegisterSuccessPresenter mPresenter;
    private long mDirtyFlags = -1;

    public UserRegisterSuccessActBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        Object[] b = mapBindings(c, root, 3, null, null);
        successView = (LinearLayout) b[1];
        nextButton = (TextView) b[2];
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
        setPresenter((RegisterSuccessPresenter) variable);
        return true;
    }

    public void setPresenter(RegisterSuccessPresenter presenter) {
        mPresenter = presenter;
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        RegisterSuccessPresenter p = mPresenter;
        nextButton.setOnClickListener(p == null ? null : p::onNext);
    }

    public static UserRegisterSuccessActBinding bind(View view, DataBindingComponent c) {
        if (!"layout/user_register_success_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRegisterSuccessActBinding(c, view);
    }
}
