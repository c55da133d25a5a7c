/*
 * Binds the second credit center layout: two sections, each with a title label and a RecyclerView.
 * bindViews registers the model's must and extra fields in slots 0 and 1. From each section object
 * it sets the section title and hands the section to its list.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.CreditTwoCenterItemVM;

public class CreditCenterTwoActBinding extends BindingBase {
    public final RecyclerView creditList;
    public final RecyclerView extraList;
    public final TextView creditTitle;
    public final TextView extraTitle;
    private CreditCenterTwoViewModel mViewModel;

    public CreditCenterTwoActBinding(DataBindingComponent c, View root) {
        // Two observable slots only. The title labels add views but no slots, because their text
        // comes from the same section objects.
        super(c, root, 2);
        Object[] b = mapBindings(c, root, 5, null, null);
        creditList = (RecyclerView) b[1];
        extraList = (RecyclerView) b[2];
        creditTitle = (TextView) b[3];
        extraTitle = (TextView) b[4];
        initViews(root, b, 1);
    }

    public static CreditCenterTwoActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "credit_center_two_act");
        return new CreditCenterTwoActBinding(c, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setViewModel((CreditCenterTwoViewModel) variable);
        return true;
    }

    public void setViewModel(CreditCenterTwoViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        CreditCenterTwoViewModel m = mViewModel;
        if (m == null) {
            return;
        }
        updateRegistration(0, m.must);
        updateRegistration(1, m.extra);
        CreditTwoCenterItemVM must = m.must.get();
        CreditTwoCenterItemVM extra = m.extra.get();
        // A section that is not yet set passes null to both its title and its list until refresh
        // returns.
        TextViewBindingAdapter.setText(creditTitle, must == null ? null : must.getTitle());
        TextViewBindingAdapter.setText(extraTitle, extra == null ? null : extra.getTitle());
        RecyclerViewBindings.bindModel(creditList, must);
        RecyclerViewBindings.bindModel(extraList, extra);
    }
}
