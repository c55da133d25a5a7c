/*
 * Binding for the variable-free common_view_pager layout. bind checks that the view's tag names
 * this layout before wrapping it, and the constructor tags the root.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * common_view_pager: a layout without variables.
 */
public class CommonViewPagerBinding extends BindingBase {

    public CommonViewPagerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    public static CommonViewPagerBinding bind(View view, DataBindingComponent component) {
        checkTag(view, "common_view_pager");
        return new CommonViewPagerBinding(component, view);
    }
}
