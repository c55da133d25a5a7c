package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvorix.wireless.views.TimeButton;

public class UserRegisterActBinding extends ViewDataBinding {
    public final EditText phoneInput;
    public final EditText codeInput;
    public final TimeButton timeButton;
    public final EditText pwdInput;
    public final EditText inviteInput;
    public final TextView addressView;
    public final TextView registerButton;
    private RegisterPresenter mPresenter;
    /** 1: 变量更换，2: 观察的字段变化 */
    private long mDirtyFlags = -1;

    public UserRegisterActBinding(DataBindingComponent c, View root) {
        super(c, root, 5);
        Object[] b = mapBindings(c, root, 8, null, null);
        phoneInput = (EditText) b[1];
        codeInput = (EditText) b[2];
        timeButton = (TimeButton) b[3];
        pwdInput = (EditText) b[4];
        inviteInput = (EditText) b[5];
        addressView = (TextView) b[6];
        registerButton = (TextView) b[7];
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
        setPresenter((RegisterPresenter) variable);
        return true;
    }

    public void setPresenter(RegisterPresenter presenter) {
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
        RegisterPresenter p = mPresenter;
        if (p == null) {
            return;
        }
        if ((dirty & 1) != 0) {
            updateRegistration(0, p.phone);
            updateRegistration(1, p.code);
            updateRegistration(2, p.pwd);
            updateRegistration(3, p.invitationCode);
            updateRegistration(4, p.address);
            FieldBinder.twoWay(phoneInput, p.phone);
            FieldBinder.twoWay(codeInput, p.code);
            FieldBinder.twoWay(pwdInput, p.pwd);
            FieldBinder.twoWay(inviteInput, p.invitationCode);
            timeButton.setOnClickListener(p::onSendCode);
            registerButton.setOnClickListener(p::onRegister);
        }
        FieldBinder.text(phoneInput, p.phone);
        FieldBinder.text(codeInput, p.code);
        FieldBinder.text(pwdInput, p.pwd);
        FieldBinder.text(inviteInput, p.invitationCode);
        FieldBinder.text(addressView, p.address);
    }

    public static UserRegisterActBinding bind(View view, DataBindingComponent c) {
        if (!"layout/user_register_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRegisterActBinding(c, view);
    }
}
