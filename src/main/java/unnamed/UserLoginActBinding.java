package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.czqb.module.user.viewModel.LoginVM;

public class UserLoginActBinding extends ViewDataBinding {
    public final LinearLayout containerView;
    private final LinearLayout stepOneLayout;
    public final EditText phoneInput;
    private final TextView nextButton;
    private final LinearLayout stepTwoLayout;
    public final EditText pwdInput;
    private final TextView loginButton;
    private final TextView registerView;
    private final TextView forgotView;
    private LoginPresenter mPresenter;
    /** 1: 变量更换，2: 观察的字段变化 */
    private long mDirtyFlags = -1;

    public UserLoginActBinding(DataBindingComponent c, View root) {
        super(c, root, 3);
        Object[] b = mapBindings(c, root, 10, null, null);
        containerView = (LinearLayout) b[1];
        stepOneLayout = (LinearLayout) b[2];
        phoneInput = (EditText) b[3];
        nextButton = (TextView) b[4];
        stepTwoLayout = (LinearLayout) b[5];
        pwdInput = (EditText) b[6];
        loginButton = (TextView) b[7];
        registerView = (TextView) b[8];
        forgotView = (TextView) b[9];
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
        setPresenter((LoginPresenter) variable);
        return true;
    }

    public void setPresenter(LoginPresenter presenter) {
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
        LoginPresenter p = mPresenter;
        if (p == null) {
            return;
        }
        LoginVM vm = p.getViewModel();
        if ((dirty & 1) != 0) {
            updateRegistration(0, vm);
            updateRegistration(1, p.phone);
            updateRegistration(2, p.pwd);
            FieldBinder.twoWay(phoneInput, p.phone);
            FieldBinder.twoWay(pwdInput, p.pwd);
            nextButton.setOnClickListener(p::onNext);
            loginButton.setOnClickListener(p::onLogin);
            registerView.setOnClickListener(p::onRegister);
            forgotView.setOnClickListener(p::onForgot);
        }
        stepOneLayout.setVisibility(vm.isStep() ? View.VISIBLE : View.GONE);
        stepTwoLayout.setVisibility(vm.isStep() ? View.GONE : View.VISIBLE);
        FieldBinder.text(phoneInput, p.phone);
        FieldBinder.text(pwdInput, p.pwd);
    }

    public static UserLoginActBinding bind(View view, DataBindingComponent c) {
        if (!"layout/user_login_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserLoginActBinding(c, view);
    }
}
