package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.module.mine.dataModel.recive.InviteWithdrawItemRec;

/**
 * list_item_invite_withdraw：一行三列（变量 56: InviteWithdrawItemRec）
 */
public class ListItemInviteWithdrawBinding extends BindingBase {
    private final TextView[] columns = new TextView[3];

    public ListItemInviteWithdrawBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        Object[] b = mapBindings(c, root, 4, null, null);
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
        setItem((InviteWithdrawItemRec) variable);
        return true;
    }

    public void setItem(InviteWithdrawItemRec item) {
        TextViewBindingAdapter.setText(columns[0], item.getAmount());
        TextViewBindingAdapter.setText(columns[1], item.getTime());
        TextViewBindingAdapter.setText(columns[2], item.getState());
    }

    public static ListItemInviteWithdrawBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "list_item_invite_withdraw");
        return new ListItemInviteWithdrawBinding(c, view);
    }
}
