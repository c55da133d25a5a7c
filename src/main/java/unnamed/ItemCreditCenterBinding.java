/*
 * Binds item_credit_center: after the tag check, all view lookup, setVariable and bindViews come
 * unchanged from ItemTwoCreditCenterBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/** item_credit_center：与 item_two_credit_center 同样的视图和变量 */
public class ItemCreditCenterBinding extends ItemTwoCreditCenterBinding {
    protected ItemCreditCenterBinding(DataBindingComponent c, View root) {
        super(c, root);
    }

    public static ItemCreditCenterBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "item_credit_center");
        return new ItemCreditCenterBinding(c, view);
    }
}
