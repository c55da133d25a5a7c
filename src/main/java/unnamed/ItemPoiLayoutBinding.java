/*
 * Shows a nearby place's title and snippet. setItem stores the PoiItem and invalidates, and
 * bindViews then writes both texts. A null item sets both views to null text instead of leaving
 * earlier values in place.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;

/**
 * item_poi_layout: one nearby place (variable 56: PoiItem), name and address.
 */
public class ItemPoiLayoutBinding extends BindingBase {
    private final TextView titleView;
    private final TextView snippetView;
    private PoiItem mItem;

    public ItemPoiLayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Three mapped slots; slots 1 and 2 are the title and snippet views.
        Object[] b = mapBindings(component, root, 3, null, null);
        titleView = (TextView) b[1];
        snippetView = (TextView) b[2];
        initViews(root, b, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 56 is accepted; other ids return false so the caller knows nothing was
        // set.
        if (variableId != 56) {
            return false;
        }
        setItem((PoiItem) variable);
        return true;
    }

    public void setItem(PoiItem item) {
        mItem = item;
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        TextViewBindingAdapter.setText(titleView, mItem == null ? null : mItem.getTitle());
        TextViewBindingAdapter.setText(snippetView, mItem == null ? null : mItem.getSnippet());
    }

    public static ItemPoiLayoutBinding bind(View view, DataBindingComponent component) {
        checkTag(view, "item_poi_layout");
        return new ItemPoiLayoutBinding(component, view);
    }
}
