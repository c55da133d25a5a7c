/*
 * Binds item_credit_security: after the tag check, all view lookup, setVariable and bindViews come
 * unchanged from ItemTwoCreditCenterBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/** item_credit_security：与 item_two_credit_center 同样的视图和变量 */
public class ItemCreditSecurityBinding extends ItemTwoCreditCenterBinding {
    protected ItemCreditSecurityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }

    public static ItemCreditSecurityBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "item_credit_security");
        return new ItemCreditSecurityBinding(c, view);
    }
}
