/*
 * Exposes the email field and submit button of the email-verification layout for direct use, with
 * no observable slots and no variables. bind checks the view's tag against credit_emali_act before
 * mapping the three view slots.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** 邮箱认证页：视图由 CreditEmaliAct 直接操作，没有绑定变量 */
public class CreditEmailActBinding extends BindingBase {
    public final EditText emailEdit;
    public final TextView submitButton;

    public CreditEmailActBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        Object[] b = mapBindings(c, root, 3, null, null);
        emailEdit = (EditText) b[1];
        submitButton = (TextView) b[2];
        initViews(root, b, 1);
    }

    public static CreditEmailActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "credit_emali_act");
        return new CreditEmailActBinding(c, view);
    }
}
