/*
 * Binds the registration-success layout, whose only interaction is the next button forwarding to
 * the presenter.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * user_register_success_act：注册成功提示与进入按钮（变量 133: RegisterSuccessPresenter）
 */
public class UserRegisterSuccessActBinding extends BindingBase {
    public final LinearLayout successView;
    private final TextView nextButton;

    public UserRegisterSuccessActBinding(DataBindingComponent c, View root) {
        // 0 because nothing observable is registered, only a click listener.
        super(c, root, 0);
        // Size 3 is slot 0 plus the two views at 1 and 2.
        Object[] b = mapBindings(c, root, 3, null, null);
        successView = (LinearLayout) b[1];
        nextButton = (TextView) b[2];
        initViews(root, b, 0);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value under 133 that is not a RegisterSuccessPresenter
        // fails the cast.
        if (variableId != 133) {
            return false;
        }
        setPresenter((RegisterSuccessPresenter) variable);
        return true;
    }

    public void setPresenter(RegisterSuccessPresenter presenter) {
        // The presenter is not stored; calling setPresenter again just replaces the listener.
        nextButton.setOnClickListener(presenter::onNext);
    }

    public static UserRegisterSuccessActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "user_register_success_act");
        return new UserRegisterSuccessActBinding(c, view);
    }
}
