/*
 * Binds the registration layout to a RegisterPresenter. Four inputs and the address text go to
 * slots 0 to 4, the countdown button requests a code and the register button submits.
 * invalidateAll then schedules the first bind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvorix.wireless.views.TimeButton;

/**
 * user_register_act：手机号、验证码、密码、邀请码与定位地址（变量 133: RegisterPresenter）
 */
public class UserRegisterActBinding extends BindingBase {
    private final EditText phoneInput;
    private final EditText codeInput;
    public final TimeButton timeButton;
    private final EditText pwdInput;
    private final EditText inviteInput;
    private final TextView addressView;
    private final TextView registerButton;
    
    public UserRegisterActBinding(DataBindingComponent c, View root) {
        // 5 matches the slots 0 to 4 registered in setPresenter.
        super(c, root, 5);
        // Size 8 is slot 0 plus the seven views at 1 to 7.
        Object[] b = mapBindings(c, root, 8, null, null);
        phoneInput = (EditText) b[1];
        codeInput = (EditText) b[2];
        timeButton = (TimeButton) b[3];
        pwdInput = (EditText) b[4];
        inviteInput = (EditText) b[5];
        addressView = (TextView) b[6];
        registerButton = (TextView) b[7];
        initViews(root, b, 0);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value under 133 that is not a RegisterPresenter fails the
        // cast.
        if (variableId != 133) {
            return false;
        }
        setPresenter((RegisterPresenter) variable);
        return true;
    }

    public void setPresenter(RegisterPresenter presenter) {
        bindField(0, phoneInput, presenter.phone, true);
        bindField(1, codeInput, presenter.code, true);
        bindField(2, pwdInput, presenter.pwd, true);
        bindField(3, inviteInput, presenter.invitationCode, true);
        // The address is display-only text, so its flag is false while every typed input passes
        // true.
        bindField(4, addressView, presenter.address, false);
        timeButton.setOnClickListener(presenter::onSendCode);
        registerButton.setOnClickListener(presenter::onRegister);
        invalidateAll();
    }

    public static UserRegisterActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "user_register_act");
        return new UserRegisterActBinding(c, view);
    }
}
