/*
 * Binds one credit-center row and serves as the base the other credit-center row bindings extend.
 * The protected constructor maps five slots into the icon, title, tips and state views. setItem
 * stores the view model and invalidates, and bindViews writes the four texts. The views are public
 * so code holding the binding can reach them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.CreditCenterItemVM;

/** 信用中心的一行（变量 56）：图标、名称、说明、认证状态；其他信用中心行布局也用它 */
public class ItemTwoCreditCenterBinding extends BindingBase {
    public final TextView iconView;
    public final TextView titleView;
    public final TextView tipsView;
    public final TextView stateView;
    private CreditCenterItemVM mItem;

    /**
     * Protected so that only bind and the subclasses create it, each after checking its own layout
     * tag.
     */
    protected ItemTwoCreditCenterBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        Object[] b = mapBindings(c, root, 5, null, null);
        iconView = (TextView) b[1];
        titleView = (TextView) b[2];
        tipsView = (TextView) b[3];
        stateView = (TextView) b[4];
        initViews(root, b, 1);
    }

    public static ItemTwoCreditCenterBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "item_two_credit_center");
        return new ItemTwoCreditCenterBinding(c, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 56 is accepted; other ids return false.
        if (variableId != 56) {
            return false;
        }
        setItem((CreditCenterItemVM) variable);
        return true;
    }

    public void setItem(CreditCenterItemVM item) {
        mItem = item;
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        CreditCenterItemVM item = mItem;
        updateRegistration(0, item);
        // With no item the views keep whatever text they had.
        if (item == null) {
            return;
        }
        // 图标 key 不是字形，以名称首字作图标
        TextViewBindingAdapter.setText(iconView, item.getTitle() == null ? null : item.getTitle().substring(0, 1));
        // Example: a title of Bank card puts B in the icon view and Bank card in the title view; a
        // null title puts null in both.
        TextViewBindingAdapter.setText(titleView, item.getTitle());
        TextViewBindingAdapter.setText(tipsView, item.getTips());
        TextViewBindingAdapter.setText(stateView, item.getStateStr());
    }
}
