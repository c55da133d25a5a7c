/*
 * Binds the carrier-auth screen's single button to a CreditPhoneViewModel. btnStr and enable sit
 * in slots 0 and 1, so a change to either runs bindViews again, which sets the button's text and
 * enabled state. A click calls onAuthClick.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

public class CreditPhoneActBinding extends BindingBase implements View.OnClickListener {
    public final TextView submitButton;
    private CreditPhoneViewModel mViewModel;

    public CreditPhoneActBinding(DataBindingComponent c, View root) {
        super(c, root, 2);
        // Two slots are mapped. Index 1 is the submit button.
        Object[] b = mapBindings(c, root, 2, null, null);
        submitButton = (TextView) b[1];
        submitButton.setOnClickListener(this);
        initViews(root, b, 1);
    }

    public static CreditPhoneActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "credit_phone_act");
        return new CreditPhoneActBinding(c, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setViewModel((CreditPhoneViewModel) variable);
        return true;
    }

    public void setViewModel(CreditPhoneViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        CreditPhoneViewModel m = mViewModel;
        if (m == null) {
            return;
        }
        updateRegistration(0, m.btnStr);
        updateRegistration(1, m.enable);
        TextViewBindingAdapter.setText(submitButton, m.btnStr.get());
        // Boolean.TRUE.equals treats a null enable as false, so the button stays disabled until
        // enable is set to true, and a null is never unboxed.
        submitButton.setEnabled(Boolean.TRUE.equals(m.enable.get()));
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive before a view model is set are ignored.
        if (mViewModel != null) {
            mViewModel.onAuthClick(view);
        }
    }
}
