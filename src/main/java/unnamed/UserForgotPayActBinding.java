/*
 * Binds the forgot-payment-password layout to a ForgotPayPresenter. The phone text, code and new
 * password go to slots 0 to 2, the countdown and submit buttons call the presenter, and
 * invalidateAll schedules the first bind. The presenter is not kept, so all the layout shows comes
 * from those bound fields.
 */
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
    
    public UserForgotPayActBinding(DataBindingComponent c, View root) {
        // 3 matches the registration slots 0 to 2 used in setPresenter.
        super(c, root, 3);
        // Size 6 is slot 0 plus the five views at 1 to 5.
        Object[] b = mapBindings(c, root, 6, null, null);
        phoneView = (TextView) b[1];
        codeInput = (EditText) b[2];
        timeButton = (TimeButton) b[3];
        pwdInput = (EditText) b[4];
        submitButton = (TextView) b[5];
        initViews(root, b, 0);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value under 133 that is not a ForgotPayPresenter fails the
        // cast.
        if (variableId != 133) {
            return false;
        }
        setPresenter((ForgotPayPresenter) variable);
        return true;
    }

    public void setPresenter(ForgotPayPresenter presenter) {
        // The phone number is shown, not typed, so its flag is false unlike the two inputs.
        bindField(0, phoneView, presenter.phone, false);
        bindField(1, codeInput, presenter.code, true);
        bindField(2, pwdInput, presenter.pwd, true);
        timeButton.setOnClickListener(presenter::onSendCode);
        submitButton.setOnClickListener(presenter::onSubmit);
        invalidateAll();
    }

    public static UserForgotPayActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "user_forgot_pay_act");
        return new UserForgotPayActBinding(c, view);
    }
}
