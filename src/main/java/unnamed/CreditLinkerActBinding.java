/*
 * Binds the emergency-contact screen to a CreditLinkerCtrl. It maps the layout's views, sends
 * clicks on the two name fields and the submit button to the controller, and copies the names and
 * phones from the controller's CreditLinkerVM into the text views. setViewModel stores the
 * controller and calls invalidateAll so that bindViews runs again. bindViews registers the
 * CreditLinkerVM under slot 0, so later changes to it start another pass. The relation spinners
 * are only exposed here, because the controller wires them itself.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.CreditLinkerVM;

public class CreditLinkerActBinding extends BindingBase implements View.OnClickListener {
    public final TextView name1View;
    public final TextView phone1View;
    public final Spinner relation1Spinner;
    public final TextView name2View;
    public final TextView phone2View;
    public final Spinner relation2Spinner;
    public final TextView submitButton;
    private CreditLinkerCtrl mViewModel;

    public CreditLinkerActBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        // Eight slots are mapped and indices 1 to 7 are read in layout order, so each cast below
        // depends on the views keeping that order.
        Object[] b = mapBindings(c, root, 8, null, null);
        name1View = (TextView) b[1];
        phone1View = (TextView) b[2];
        relation1Spinner = (Spinner) b[3];
        name2View = (TextView) b[4];
        phone2View = (TextView) b[5];
        relation2Spinner = (Spinner) b[6];
        submitButton = (TextView) b[7];
        // Only the name fields start a contact pick. The phone fields just show the number the
        // picker writes into the model.
        name1View.setOnClickListener(this);
        name2View.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        initViews(root, b, 1);
    }

    public static CreditLinkerActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "credit_linker_act");
        return new CreditLinkerActBinding(c, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 133 is the only variable id handled. Any other id returns false so the caller can see it
        // was not consumed.
        if (variableId != 133) {
            return false;
        }
        setViewModel((CreditLinkerCtrl) variable);
        return true;
    }

    public void setViewModel(CreditLinkerCtrl viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        CreditLinkerVM vm = mViewModel == null ? null : mViewModel.viewModel;
        // The slot is updated before the null check, so it is refreshed even when there is no
        // controller or model.
        updateRegistration(0, vm);
        if (vm == null) {
            return;
        }
        TextViewBindingAdapter.setText(name1View, vm.getName1());
        TextViewBindingAdapter.setText(phone1View, vm.getPhone1());
        TextViewBindingAdapter.setText(name2View, vm.getName2());
        TextViewBindingAdapter.setText(phone2View, vm.getPhone2());
    }

    @Override
    public void onClick(View view) {
        CreditLinkerCtrl m = mViewModel;
        if (m == null) {
            return;
        }
        // Views are matched by identity. Any click that is not on a name field is treated as save,
        // and submitButton is the only other view given this listener.
        if (view == name1View) {
            m.pickContact1(view);
        } else if (view == name2View) {
            m.pickContact2(view);
        } else {
            m.onSaveClick(view);
        }
    }
}
