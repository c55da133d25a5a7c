package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvorix.wireless.views.TimeButton;

/**
 * user_forgot_pay_act：手机号、验证码与新交易密码（变量 133: ForgotPayPresenter）
 */
public class UserForgotPayActBinding extends BindingBase {
    private final TextView phoneView;
    private final EditText codeInput;
    public final TimeButton timeButton;
    private final EditText pwdInput;
    private final TextView submitButton;
    private ForgotPayPresenter mPresenter;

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

    @Override public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setPresenter((ForgotPayPresenter) variable);
        return true;
    }

    public void setPresenter(ForgotPayPresenter presenter) {
        mPresenter = presenter;
        updateRegistration(0, presenter.phone);
        updateRegistration(1, presenter.code);
        updateRegistration(2, presenter.pwd);
        FieldBinder.twoWay(codeInput, presenter.code);
        FieldBinder.twoWay(pwdInput, presenter.pwd);
        timeButton.setOnClickListener(presenter::onSendCode);
        submitButton.setOnClickListener(presenter::onSubmit);
        invalidateAll();
    }

    @Override protected void bindViews() {
        ForgotPayPresenter p = mPresenter;
        if (p != null) {
            FieldBinder.text(phoneView, p.phone);
            FieldBinder.text(codeInput, p.code);
            FieldBinder.text(pwdInput, p.pwd);
        }
    }

    public static UserForgotPayActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "user_forgot_pay_act");
        return new UserForgotPayActBinding(c, view);
    }
}
