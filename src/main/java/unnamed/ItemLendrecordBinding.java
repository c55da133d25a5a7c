/*
 * Shows one loan record in three text columns. setItem stores the item and calls invalidateAll.
 * bindViews later reads the stored item, writes money, time and status through show, and colors
 * the status text. show is protected so ListItemRepayRecordBinding can reuse the same three views
 * with its own item type.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.LendRecordItemVM;

/**
 * item_lendrecord：一条借款记录（变量 56: LendRecordItemVM）；还款记录一行同样三列
 */
public class ItemLendrecordBinding extends BindingBase {
    private final TextView moneyView;
    private final TextView timeView;
    private final TextView statusView;
    private LendRecordItemVM mItem;

    public ItemLendrecordBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        // The mapped array has four slots; slots 1 to 3 hold the money, time and status views.
        Object[] b = mapBindings(c, root, 4, null, null);
        moneyView = (TextView) b[1];
        timeView = (TextView) b[2];
        statusView = (TextView) b[3];
        initViews(root, b, 0);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        // Only variable id 56 is accepted; any other id returns false so the caller knows the
        // value was not applied.
        if (variableId != 56) {
            return false;
        }
        setItem((LendRecordItemVM) variable);
        return true;
    }

    public void setItem(LendRecordItemVM item) {
        mItem = item;
        invalidateAll();
    }

    @Override protected void bindViews() {
        LendRecordItemVM item = mItem;
        updateRegistration(0, item);
        // With a null item nothing is written, so the three views keep their previous text and
        // color.
        if (item != null) {
            show(item.getMoney(), item.getTime(), item.getStatuStr());
            statusView.setTextColor(item.getStatusColor());
        }
    }

    /** 金额、时间、状态三列 */
    protected void show(String money, String time, String status) {
        TextViewBindingAdapter.setText(moneyView, money);
        TextViewBindingAdapter.setText(timeView, time);
        TextViewBindingAdapter.setText(statusView, status);
    }

    public static ItemLendrecordBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "item_lendrecord");
        return new ItemLendrecordBinding(c, view);
    }
}
