/*
 * Binds the credit center's two RecyclerViews to CreditCenterViewModel. bindViews registers
 * creditItems and extraItems in slots 0 and 1, then hands each section to its list. Setting either
 * field after refresh rebinds the lists; before a model is set, nothing is bound.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CreditCenterActBinding extends BindingBase {
    public final RecyclerView creditList;
    public final RecyclerView extraList;
    private CreditCenterViewModel mViewModel;

    public CreditCenterActBinding(DataBindingComponent c, View root) {
        super(c, root, 2);
        Object[] b = mapBindings(c, root, 3, null, null);
        creditList = (RecyclerView) b[1];
        extraList = (RecyclerView) b[2];
        initViews(root, b, 1);
    }

    public static CreditCenterActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "credit_center_act");
        return new CreditCenterActBinding(c, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setViewModel((CreditCenterViewModel) variable);
        return true;
    }

    public void setViewModel(CreditCenterViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        CreditCenterViewModel m = mViewModel;
        if (m == null) {
            return;
        }
        // Registering both fields lets a later set on either one rebind the lists. The values read
        // here stay null until the first refresh sets them.
        updateRegistration(0, m.creditItems);
        updateRegistration(1, m.extraItems);
        RecyclerViewBindings.bindModel(creditList, m.creditItems.get());
        RecyclerViewBindings.bindModel(extraList, m.extraItems.get());
    }
}
