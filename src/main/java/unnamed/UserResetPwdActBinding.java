/*
 * Binds the change-password layout to a ResetPwdPresenter. The old, new and confirm inputs feed
 * its three fields in slots 0 to 2, and submit calls onSubmit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * user_reset_pwd_act：原密码、新密码、确认新密码（变量 133: ResetPwdPresenter）
 */
public class UserResetPwdActBinding extends BindingBase {
    private final EditText oldInput;
    private final EditText newInput;
    private final EditText confirmInput;
    private final TextView submitButton;
    
    public UserResetPwdActBinding(DataBindingComponent c, View root) {
        // 3 matches the slots 0 to 2 registered in setPresenter.
        super(c, root, 3);
        // Size 5 is slot 0 plus the four views at 1 to 4.
        Object[] b = mapBindings(c, root, 5, null, null);
        oldInput = (EditText) b[1];
        newInput = (EditText) b[2];
        confirmInput = (EditText) b[3];
        submitButton = (TextView) b[4];
        initViews(root, b, 0);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value under 133 that is not a ResetPwdPresenter fails the
        // cast.
        if (variableId != 133) {
            return false;
        }
        setPresenter((ResetPwdPresenter) variable);
        return true;
    }

    public void setPresenter(ResetPwdPresenter presenter) {
        bindField(0, oldInput, presenter.pwdOld, true);
        bindField(1, newInput, presenter.pwdNew, true);
        bindField(2, confirmInput, presenter.pwdConfirm, true);
        submitButton.setOnClickListener(presenter::onSubmit);
        // Runs after the three fields are bound so the first bind fills the inputs from them.
        invalidateAll();
    }

    public static UserResetPwdActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "user_reset_pwd_act");
        return new UserResetPwdActBinding(c, view);
    }
}
