/*
 * Binds the item_base_credit_center layout: bind checks the view's tag, then the parent
 * constructor maps and fills the same icon, title, tips and state views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/** item_base_credit_center：与 item_two_credit_center 同样的视图和变量 */
public class ItemBaseCreditCenterBinding extends ItemTwoCreditCenterBinding {
    protected ItemBaseCreditCenterBinding(DataBindingComponent c, View root) {
        super(c, root);
    }

    public static ItemBaseCreditCenterBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "item_base_credit_center");
        return new ItemBaseCreditCenterBinding(c, view);
    }
}
