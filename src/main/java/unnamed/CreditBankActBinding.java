/*
 * Two-way binding between the bank-card form and CreditBankViewModel. bindViews registers the
 * three observable fields in slots 0 to 2 and copies their values into the bank label and the two
 * edit texts. Typing in either edit text flows back through onTextChanged into cardNo or phone.
 * Clicks on the bank label open the picker and clicks on submit trigger submission, both through
 * the model; every click is ignored while no model is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class CreditBankActBinding extends BindingBase implements View.OnClickListener {
    public final TextView bankView;
    public final EditText cardNoEdit;
    public final EditText phoneEdit;
    public final TextView submitButton;
    private CreditBankViewModel mViewModel;

    public CreditBankActBinding(DataBindingComponent c, View root) {
        // Three observable slots, matching the three fields registered in bindViews.
        super(c, root, 3);
        Object[] b = mapBindings(c, root, 5, null, null);
        bankView = (TextView) b[1];
        cardNoEdit = (EditText) b[2];
        phoneEdit = (EditText) b[3];
        submitButton = (TextView) b[4];
        // Only the two edit texts are watched; the bank name changes only through the picker
        // dialog.
        watchText(cardNoEdit, phoneEdit);
        bankView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        initViews(root, b, 1);
    }

    public static CreditBankActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "credit_bank_act");
        return new CreditBankActBinding(c, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setViewModel((CreditBankViewModel) variable);
        return true;
    }

    public void setViewModel(CreditBankViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        CreditBankViewModel m = mViewModel;
        if (m == null) {
            return;
        }
        updateRegistration(0, m.bankName);
        updateRegistration(1, m.cardNo);
        updateRegistration(2, m.phone);
        TextViewBindingAdapter.setText(bankView, m.bankName.get());
        TextViewBindingAdapter.setText(cardNoEdit, m.cardNo.get());
        TextViewBindingAdapter.setText(phoneEdit, m.phone.get());
    }

    @Override
    protected void onTextChanged(TextView view, String text) {
        // Any watched view other than cardNoEdit is treated as phoneEdit, so adding a third
        // watched field needs its own branch here.
        if (mViewModel != null) {
            (view == cardNoEdit ? mViewModel.cardNo : mViewModel.phone).set(text);
        }
    }

    @Override
    public void onClick(View view) {
        if (mViewModel == null) {
            return;
        }
        // Every click that is not on the bank label counts as submit, because only these two views
        // get this listener.
        if (view == bankView) {
            mViewModel.onBankClick(view);
        } else {
            mViewModel.onSubmitClick(view);
        }
    }
}
