package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class UserResetPwdActBinding extends ViewDataBinding {
    public final EditText oldInput;
    public final EditText newInput;
    public final EditText confirmInput;
    private final TextView submitButton;
    private ResetPwdPresenter mPresenter;
    /** 1: 变量更换，2: 观察的字段变化 */
    private long mDirtyFlags = -1;

    public UserResetPwdActBinding(DataBindingComponent c, View root) {
        super(c, root, 3);
        Object[] b = mapBindings(c, root, 5, null, null);
        oldInput = (EditText) b[1];
        newInput = (EditText) b[2];
        confirmInput = (EditText) b[3];
        submitButton = (TextView) b[4];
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
        setPresenter((ResetPwdPresenter) variable);
        return true;
    }

    public void setPresenter(ResetPwdPresenter presenter) {
        mPresenter = presenter;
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
        ResetPwdPresenter p = mPresenter;
        if (p == null) {
            return;
        }
        if ((dirty & 1) != 0) {
            updateRegistration(0, p.pwdOld);
            updateRegistration(1, p.pwdNew);
            updateRegistration(2, p.pwdConfirm);
            FieldBinder.twoWay(oldInput, p.pwdOld);
            FieldBinder.twoWay(newInput, p.pwdNew);
            FieldBinder.twoWay(confirmInput, p.pwdConfirm);
            submitButton.setOnClickListener(p::onSubmit);
        }
        FieldBinder.text(oldInput, p.pwdOld);
        FieldBinder.text(newInput, p.pwdNew);
        FieldBinder.text(confirmInput, p.pwdConfirm);
    }

    public static UserResetPwdActBinding bind(View view, DataBindingComponent c) {
        if (!"layout/user_reset_pwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserResetPwdActBinding(c, view);
    }
}
