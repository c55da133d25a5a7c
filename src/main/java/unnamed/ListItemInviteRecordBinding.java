/*
 * Reuses the three-column row of ListItemInviteAwardBinding for an invite record, filling the
 * columns with phone, time and state. setVariable is overridden so variable 56 is cast to
 * InviteRecordItemRec rather than the parent's type.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.galretix.czqb.module.mine.dataModel.recive.InviteRecordItemRec;

/**
 * list_item_invite_record：一行三列（变量 56: InviteRecordItemRec）
 */
public class ListItemInviteRecordBinding extends ListItemInviteAwardBinding {

    public ListItemInviteRecordBinding(DataBindingComponent c, View root) {
        super(c, root);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        if (variableId != 56) {
            return false;
        }
        setItem((InviteRecordItemRec) variable);
        return true;
    }

    /**
     * Overloads the parent setItem rather than overriding it, since the parameter type differs;
     * setVariable calls this one.
     */
    public void setItem(InviteRecordItemRec item) {
        show(item.getPhone(), item.getTime(), item.getState());
    }

    public static ListItemInviteRecordBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "list_item_invite_record");
        return new ListItemInviteRecordBinding(c, view);
    }
}
