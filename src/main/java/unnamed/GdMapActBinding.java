/*
 * Binds gd_map_act by reusing the list binding of CommonListViewModelViewBinding and adding the
 * location text view. The static id map places title_bar and location_text at binding positions 2
 * and 3, within the total of 4 passed to the superclass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.R;

/**
 * gd_map_act: current location and the nearby places list (variable 133: a BaseItemViewModel of
 * PoiItem rows, item_poi_layout).
 */
public class GdMapActBinding extends CommonListViewModelViewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.location_text, 3);
    }

    public final TextView locationText;

    public GdMapActBinding(DataBindingComponent component, View root) {
        super(component, root, 4, sViewsWithIds);
        // locationText is looked up by id on the root rather than taken from the mapped bindings
        // array.
        locationText = root.findViewById(R.id.location_text);
    }

    public static GdMapActBinding bind(View view, DataBindingComponent component) {
        checkTag(view, "gd_map_act");
        return new GdMapActBinding(component, view);
    }
}
