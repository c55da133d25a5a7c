/*
 * Binding for activity_my_card with no views or variables; it only checks the root tag and
 * attaches itself to the root.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * activity_my_card: a layout without variables.
 */
public class ActivityMyCardBinding extends BindingBase {

    public ActivityMyCardBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    public static ActivityMyCardBinding bind(View view, DataBindingComponent component) {
        checkTag(view, "activity_my_card");
        return new ActivityMyCardBinding(component, view);
    }
}
