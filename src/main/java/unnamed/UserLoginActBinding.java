/*
 * Binds the two-step login layout to a LoginPresenter. setPresenter stores the presenter, watches
 * its view model in slot 0 and ties the phone and password fields to slots 1 and 2. It also routes
 * the next, login, register and forgot taps to the presenter. bindViews then turns the view
 * model's step flag into which step layout shows.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.czqb.module.user.viewModel.LoginVM;

/**
 * user_login_act：第一步手机号，第二步密码（变量 133: LoginPresenter）
 */
public class UserLoginActBinding extends BindingBase {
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

    public UserLoginActBinding(DataBindingComponent c, View root) {
        // 3 matches the slots 0 to 2 registered in setPresenter.
        super(c, root, 3);
        // Size 10 is slot 0 plus the nine views at 1 to 9.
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
        initViews(root, b, 0);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value under 133 that is not a LoginPresenter fails the
        // cast.
        if (variableId != 133) {
            return false;
        }
        setPresenter((LoginPresenter) variable);
        return true;
    }

    public void setPresenter(LoginPresenter presenter) {
        mPresenter = presenter;
        // Slot 0 watches the view model whose step flag bindViews reads.
        updateRegistration(0, presenter.getViewModel());
        bindField(1, phoneInput, presenter.phone, true);
        bindField(2, pwdInput, presenter.pwd, true);
        nextButton.setOnClickListener(presenter::onNext);
        loginButton.setOnClickListener(presenter::onLogin);
        registerView.setOnClickListener(presenter::onRegister);
        forgotView.setOnClickListener(presenter::onForgot);
        invalidateAll();
    }

    @Override protected void bindViews() {
        LoginPresenter p = mPresenter;
        // Before a presenter is set, both step layouts keep their inflated visibility.
        if (p != null) {
            LoginVM vm = p.getViewModel();
            // Both layouts come from one flag, so exactly one shows: isStep true gives the phone
            // step, false gives the password step.
            stepOneLayout.setVisibility(vm.isStep() ? View.VISIBLE : View.GONE);
            stepTwoLayout.setVisibility(vm.isStep() ? View.GONE : View.VISIBLE);
        }
    }

    public static UserLoginActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "user_login_act");
        return new UserLoginActBinding(c, view);
    }
}
