/*
 * One-way binding for the bound-card screen. bindViews registers the model's bankName and cardNo
 * in slots 0 and 1 and copies both into labels, so values set by the model's refresh reach the
 * screen. The only click listener sits on the submit button and forwards to the model's change
 * action. With no model set, both binding and clicks do nothing.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

public class CreditBankBindActBinding extends BindingBase implements View.OnClickListener {
    public final TextView bankNameView;
    public final TextView cardNoView;
    public final TextView submitButton;
    private CreditBankBindViewModel mViewModel;

    public CreditBankBindActBinding(DataBindingComponent c, View root) {
        // Two observable slots, matching the two fields registered in bindViews.
        super(c, root, 2);
        Object[] b = mapBindings(c, root, 4, null, null);
        bankNameView = (TextView) b[1];
        cardNoView = (TextView) b[2];
        submitButton = (TextView) b[3];
        submitButton.setOnClickListener(this);
        initViews(root, b, 1);
    }

    public static CreditBankBindActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "credit_bank_bind_act");
        return new CreditBankBindActBinding(c, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setViewModel((CreditBankBindViewModel) variable);
        return true;
    }

    public void setViewModel(CreditBankBindViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        CreditBankBindViewModel m = mViewModel;
        if (m == null) {
            return;
        }
        updateRegistration(0, m.bankName);
        updateRegistration(1, m.cardNo);
        TextViewBindingAdapter.setText(bankNameView, m.bankName.get());
        TextViewBindingAdapter.setText(cardNoView, m.cardNo.get());
    }

    @Override
    public void onClick(View view) {
        if (mViewModel != null) {
            // Every click arriving here comes from submitButton, the only view given this
            // listener.
            mViewModel.onChangeClick(view);
        }
    }
}
