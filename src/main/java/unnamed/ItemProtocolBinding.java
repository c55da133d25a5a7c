/*
 * Shows one protocol name wrapped in book-title marks. setItem stores the record and invalidates,
 * and bindViews builds the text. This layout maps a single view, so the name view is slot 0, and
 * the constructor tags the root and invalidates on its own.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.module.mine.dataModel.recive.CommonRec;

/**
 * item_protocol: one protocol title (variable 56: CommonRec).
 */
public class ItemProtocolBinding extends BindingBase {
    private final TextView nameView;
    private CommonRec mItem;

    public ItemProtocolBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        nameView = (TextView) mapBindings(component, root, 1, null, null)[0];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 56) {
            return false;
        }
        setItem((CommonRec) variable);
        return true;
    }

    public void setItem(CommonRec item) {
        mItem = item;
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        // Example: a record named Privacy is shown as 《Privacy》; a null record sets null text.
        TextViewBindingAdapter.setText(nameView, mItem == null ? null : "《" + mItem.getName() + "》");
    }

    public static ItemProtocolBinding bind(View view, DataBindingComponent component) {
        checkTag(view, "item_protocol");
        return new ItemProtocolBinding(component, view);
    }
}
