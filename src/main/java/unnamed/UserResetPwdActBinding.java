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
    private ResetPwdPresenter mPresenter;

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

    @Override public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setPresenter((ResetPwdPresenter) variable);
        return true;
    }

    public void setPresenter(ResetPwdPresenter presenter) {
        mPresenter = presenter;
        updateRegistration(0, presenter.pwdOld);
        updateRegistration(1, presenter.pwdNew);
        updateRegistration(2, presenter.pwdConfirm);
        FieldBinder.twoWay(oldInput, presenter.pwdOld);
        FieldBinder.twoWay(newInput, presenter.pwdNew);
        FieldBinder.twoWay(confirmInput, presenter.pwdConfirm);
        submitButton.setOnClickListener(presenter::onSubmit);
        invalidateAll();
    }

    @Override protected void bindViews() {
        ResetPwdPresenter p = mPresenter;
        if (p != null) {
            FieldBinder.text(oldInput, p.pwdOld);
            FieldBinder.text(newInput, p.pwdNew);
            FieldBinder.text(confirmInput, p.pwdConfirm);
        }
    }

    public static UserResetPwdActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "user_reset_pwd_act");
        return new UserResetPwdActBinding(c, view);
    }
}
