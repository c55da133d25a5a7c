/*
 * Binding for common_view_pager_recycler, a layout with no variables. bind rejects a view whose
 * tag does not name this layout, and the constructor tags the root view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * common_view_pager_recycler: a layout without variables.
 */
public class CommonViewPagerRecyclerBinding extends BindingBase {

    public CommonViewPagerRecyclerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    public static CommonViewPagerRecyclerBinding bind(View view, DataBindingComponent component) {
        checkTag(view, "common_view_pager_recycler");
        return new CommonViewPagerRecyclerBinding(component, view);
    }
}
