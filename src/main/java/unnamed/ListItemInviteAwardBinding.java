/*
 * Binds a row of three text columns that the invite subclasses share. The constructor clears the
 * tag of every mapped view and keeps slots 1 to 3 as the columns. show writes strings into them in
 * order. Each subclass only chooses which three getters feed show, and nothing is stored between
 * calls.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.module.mine.dataModel.recive.InviteAwardItemRec;

/**
 * list_item_invite_award：一行三列（变量 56: InviteAwardItemRec）；邀请记录、提现记录两行同样是三列
 */
public class ListItemInviteAwardBinding extends BindingBase {
    private final TextView[] columns = new TextView[3];

    public ListItemInviteAwardBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        Object[] b = mapBindings(c, root, 4, null, null);
        // Slot 0 has its tag cleared but is not a column, which is why columns use index i - 1.
        for (int i = 0; i < b.length; i++) {
            ((View) b[i]).setTag(null);
            if (i > 0) {
                columns[i - 1] = (TextView) b[i];
            }
        }
        setRootTag(root);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        if (variableId != 56) {
            return false;
        }
        setItem((InviteAwardItemRec) variable);
        return true;
    }

    public void setItem(InviteAwardItemRec item) {
        // Example: phone, amount and time fill the first, second and third column.
        show(item.getPhone(), item.getAmount(), item.getTime());
    }

    /**
     * Expects at least three strings, one per column, in column order.
     */
    protected void show(String... texts) {
        for (int i = 0; i < columns.length; i++) {
            TextViewBindingAdapter.setText(columns[i], texts[i]);
        }
    }

    public static ListItemInviteAwardBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "list_item_invite_award");
        return new ListItemInviteAwardBinding(c, view);
    }
}
