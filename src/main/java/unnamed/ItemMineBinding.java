/*
 * Binds one row of the mine page inside setItem itself. The title goes into the only mapped text
 * view, and a click on the row root is routed to the item's onClick. Nothing is stored, so each
 * new item rewrites both the text and the listener.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galretix.czqb.R;

/**
 * item_mine：我的页的一行（变量 56: MineItemVM）
 */
public class ItemMineBinding extends BindingBase {
    private final TextView titleView;

    public ItemMineBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        // Two mapped slots; slot 1 is the title view.
        Object[] b = mapBindings(c, root, 2, null, null);
        titleView = (TextView) b[1];
        initViews(root, b, 0);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        if (variableId != 56) {
            return false;
        }
        setItem((MineItemVM) variable);
        return true;
    }

    public void setItem(MineItemVM item) {
        TextViewBindingAdapter.setText(titleView, item.getTitle());
        // The method reference captures this item, so each call replaces the root's listener with
        // one bound to the new item.
        getRoot().setOnClickListener(item::onClick);
    }

    public static ItemMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_mine through DataBindingUtil, which returns the binding created for that
        // layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_mine, root, attachToRoot);
    }

    public static ItemMineBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "item_mine");
        return new ItemMineBinding(c, view);
    }
}
