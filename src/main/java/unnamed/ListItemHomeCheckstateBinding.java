/*
 * Shows one review-progress row. setItem stores the view model and invalidates, and bindViews
 * writes its title, creation time and state. When there is no item, every view gets null text, so
 * a reused row is cleared rather than left showing an earlier item.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.module.home.viewModel.CheckProgressVM;

/**
 * list_item_home_checkstate: one review-progress row (variable 56: CheckProgressVM).
 */
public class ListItemHomeCheckstateBinding extends BindingBase {
    private final TextView titleView;
    private final TextView timeView;
    private final TextView stateView;
    private CheckProgressVM mItem;

    public ListItemHomeCheckstateBinding(DataBindingComponent component, View root) {
        super(component, root, 1);
        // Four mapped slots; slots 1 to 3 are the title, time and state views.
        Object[] b = mapBindings(component, root, 4, null, null);
        titleView = (TextView) b[1];
        timeView = (TextView) b[2];
        stateView = (TextView) b[3];
        initViews(root, b, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 56 is accepted; other ids return false so the caller can tell the value
        // was not applied.
        if (variableId != 56) {
            return false;
        }
        setItem((CheckProgressVM) variable);
        return true;
    }

    public void setItem(CheckProgressVM item) {
        mItem = item;
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        CheckProgressVM item = mItem;
        updateRegistration(0, item);
        TextViewBindingAdapter.setText(titleView, item == null ? null : item.getTitle());
        TextViewBindingAdapter.setText(timeView, item == null ? null : item.getCreatTimeStr());
        TextViewBindingAdapter.setText(stateView, item == null ? null : item.getState());
    }

    public static ListItemHomeCheckstateBinding bind(View view, DataBindingComponent component) {
        checkTag(view, "list_item_home_checkstate");
        return new ListItemHomeCheckstateBinding(component, view);
    }
}
