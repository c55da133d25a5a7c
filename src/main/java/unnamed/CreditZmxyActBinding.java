/*
 * Binds the credit_zmxy_act layout to a CreditZmxyViewModel. The constructor takes the tips, score
 * and submit views from fixed positions 1 to 3 of the mapped bindings array and makes this object
 * the submit button's click listener. bindViews copies the tips text, score text, score
 * visibility, button text and enabled state from the model's CreditZmxyVM into those views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.CreditZmxyVM;

public class CreditZmxyActBinding extends BindingBase implements View.OnClickListener {
    public final TextView tipsView;
    public final TextView scoreView;
    public final TextView submitButton;
    private CreditZmxyViewModel mViewModel;

    public CreditZmxyActBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        Object[] b = mapBindings(c, root, 4, null, null);
        tipsView = (TextView) b[1];
        scoreView = (TextView) b[2];
        submitButton = (TextView) b[3];
        submitButton.setOnClickListener(this);
        initViews(root, b, 1);
    }

    public static CreditZmxyActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "credit_zmxy_act");
        return new CreditZmxyActBinding(c, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 133 is accepted. Any other id returns false, so the caller knows it was
        // not handled.
        if (variableId != 133) {
            return false;
        }
        setViewModel((CreditZmxyViewModel) variable);
        return true;
    }

    public void setViewModel(CreditZmxyViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        CreditZmxyVM vm = mViewModel == null ? null : mViewModel.viewModel;
        // The registration in slot 0 runs before the null check, so the slot is updated even when
        // no model is set.
        updateRegistration(0, vm);
        if (vm == null) {
            return;
        }
        // When vm is null the method has already returned, so the views keep their previous text
        // and state.
        TextViewBindingAdapter.setText(tipsView, vm.getTipsStr());
        TextViewBindingAdapter.setText(scoreView, vm.getScore());
        scoreView.setVisibility(vm.isVisiable() ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(submitButton, vm.getBtnStr());
        submitButton.setEnabled(vm.isEnable());
    }

    @Override
    public void onClick(View view) {
        // A click that arrives before a view model is set is ignored.
        if (mViewModel != null) {
            mViewModel.onAuthClick(view);
        }
    }
}
