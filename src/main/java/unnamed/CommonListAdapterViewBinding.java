/*
 * Binding for common_list_adapter_view, which has no variables. bind checks the view's tag against
 * that layout name before wrapping it, and the constructor tags the root.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * common_list_adapter_view: a layout without variables.
 */
public class CommonListAdapterViewBinding extends BindingBase {

    public CommonListAdapterViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    public static CommonListAdapterViewBinding bind(View view, DataBindingComponent component) {
        checkTag(view, "common_list_adapter_view");
        return new CommonListAdapterViewBinding(component, view);
    }
}
