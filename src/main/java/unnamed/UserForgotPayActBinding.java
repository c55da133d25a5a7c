package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvorix.wireless.views.TimeButton;

public class UserForgotPayActBinding extends ViewDataBinding {
    public final TextView phoneView;
    public final EditText codeInput;
    public final TimeButton timeButton;
    public final EditText pwdInput;
    private final TextView submitButton;
    private ForgotPayPresenter mPresenter;
    /** 1: 变量更换，2: 观察的字段变化 */
    private long mDirtyFlags = -1;

    public UserForgotPayActBinding(DataBindingComponent c, View root) {
        super(c, root, 3);
        Object[] b = mapBindings(c, root, 6, null, null);
        phoneView = (TextView) b[1];
        codeInput = (EditText) b[2];
        timeButton = (TimeButton) b[3];
        pwdInput = (EditText) b[4];
        submitButton = (TextView) b[5];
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
        setPresenter((ForgotPayPresenter) variable);
        return true;
    }

    public void setPresenter(ForgotPayPresenter presenter) {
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
        ForgotPayPresenter p = mPresenter;
        if (p == null) {
            return;
        }
        if ((dirty & 1) != 0) {
            updateRegistration(0, p.phone);
            updateRegistration(1, p.code);
            updateRegistration(2, p.pwd);
            FieldBinder.twoWay(codeInput, p.code);
            FieldBinder.twoWay(pwdInput, p.pwd);
            timeButton.setOnClickListener(p::onSendCode);
            submitButton.setOnClickListener(p::onSubmit);
        }
        FieldBinder.text(phoneView, p.phone);
        FieldBinder.text(codeInput, p.code);
        FieldBinder.text(pwdInput, p.pwd);
    }

    public static UserForgotPayActBinding bind(View view, DataBindingComponent c) {
        if (!"layout/user_forgot_pay_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserForgotPayActBinding(c, view);
    }
}
