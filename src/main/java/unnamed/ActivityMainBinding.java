/*
 * Binding for main_act that exposes the fragment container and bottom navigation bar as fields. It
 * observes no slots and binds no variables, so BindingBase's empty bindViews applies.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.galretix.czqb.R;

/**
 * main_act: fragment container above the bottom navigation bar.
 */
public class ActivityMainBinding extends BindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the slot that view fills in the array from mapBindings, which is sized 3
        // so slot 2 fits.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.bottom_navigation_bar, 2);
    }

    public final FrameLayout content;
    public final BottomNavigationBar bottomNavigationBar;

    public ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        Object[] b = mapBindings(component, root, 3, null, sViewsWithIds);
        content = (FrameLayout) b[1];
        bottomNavigationBar = (BottomNavigationBar) b[2];
        // setRootTag links this binding to its root view.
        setRootTag(root);
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent component) {
        // checkTag throws unless the root carries the main_act layout tag, so bind fails at once
        // on a wrong view.
        checkTag(view, "main_act");
        return new ActivityMainBinding(component, view);
    }
}
