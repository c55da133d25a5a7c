/*
 * Binds home_two_frag, a layout with no variables. It uses zero observed slots, tags the root, and
 * bind checks the layout tag before constructing.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * home_two_frag: a layout without variables.
 */
public class HomeTwoFragBinding extends BindingBase {

    public HomeTwoFragBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    public static HomeTwoFragBinding bind(View view, DataBindingComponent component) {
        checkTag(view, "home_two_frag");
        return new HomeTwoFragBinding(component, view);
    }
}
