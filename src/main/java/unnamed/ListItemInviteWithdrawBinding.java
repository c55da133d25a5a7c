/*
 * Reuses the three-column row of ListItemInviteAwardBinding for a withdrawal record, with amount,
 * time and state in that order. setVariable is overridden so variable 56 is cast to
 * InviteWithdrawItemRec.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.galretix.czqb.module.mine.dataModel.recive.InviteWithdrawItemRec;

/**
 * list_item_invite_withdraw：一行三列（变量 56: InviteWithdrawItemRec）
 */
public class ListItemInviteWithdrawBinding extends ListItemInviteAwardBinding {

    public ListItemInviteWithdrawBinding(DataBindingComponent c, View root) {
        super(c, root);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        if (variableId != 56) {
            return false;
        }
        setItem((InviteWithdrawItemRec) variable);
        return true;
    }

    /**
     * An overload next to the parent setItem; only setVariable's cast decides that this one runs.
     */
    public void setItem(InviteWithdrawItemRec item) {
        show(item.getAmount(), item.getTime(), item.getState());
    }

    public static ListItemInviteWithdrawBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "list_item_invite_withdraw");
        return new ListItemInviteWithdrawBinding(c, view);
    }
}
