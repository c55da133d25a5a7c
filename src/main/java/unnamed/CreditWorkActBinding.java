/*
 * Binds the work-info form to the CreditWorkVM inside a CreditWorkViewModel in both directions.
 * bindViews fills the company name, phone, address, address detail and work-photo label.
 * onTextChanged copies edits from the three watched EditTexts back into the same model. The model
 * is registered in slot 0, so its changes start another bindViews pass. Clicks on the address
 * label, the photo label and submit go to the matching view-model methods.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.CreditWorkVM;

public class CreditWorkActBinding extends BindingBase implements View.OnClickListener {
    public final EditText companyNameEdit;
    public final EditText companyPhoneEdit;
    public final TextView addressView;
    public final EditText addressDetailEdit;
    public final TextView photoView;
    public final TextView submitButton;
    private CreditWorkViewModel mViewModel;

    public CreditWorkActBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        // Seven slots are mapped, and indices 1 to 6 are read in layout order.
        Object[] b = mapBindings(c, root, 7, null, null);
        companyNameEdit = (EditText) b[1];
        companyPhoneEdit = (EditText) b[2];
        addressView = (TextView) b[3];
        addressDetailEdit = (EditText) b[4];
        photoView = (TextView) b[5];
        submitButton = (TextView) b[6];
        // addressView is a TextView filled by a picker, not by typing, so it is not watched.
        watchText(companyNameEdit, companyPhoneEdit, addressDetailEdit);
        addressView.setOnClickListener(this);
        photoView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        initViews(root, b, 1);
    }

    public static CreditWorkActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "credit_work_act");
        return new CreditWorkActBinding(c, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setViewModel((CreditWorkViewModel) variable);
        return true;
    }

    public void setViewModel(CreditWorkViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        CreditWorkVM vm = mViewModel == null ? null : mViewModel.workInfo;
        updateRegistration(0, vm);
        if (vm == null) {
            return;
        }
        TextViewBindingAdapter.setText(companyNameEdit, vm.getCompanyName());
        TextViewBindingAdapter.setText(companyPhoneEdit, vm.getCompanyPhone());
        TextViewBindingAdapter.setText(addressView, vm.getCompanyAddress());
        TextViewBindingAdapter.setText(addressDetailEdit, vm.getAddressDetail());
        // Only the exact value "10" shows the uploaded label. Null or any other value shows the
        // upload prompt.
        TextViewBindingAdapter.setText(photoView, "10".equals(vm.getWorkPhoto()) ? "已上传" : "去上传");
    }

    @Override
    protected void onTextChanged(TextView view, String text) {
        // Edits made before a view model is set are dropped.
        CreditWorkVM vm = mViewModel == null ? null : mViewModel.workInfo;
        if (vm == null) {
            return;
        }
        // Any watched view other than the two company fields is taken as addressDetailEdit.
        if (view == companyNameEdit) {
            vm.setCompanyName(text);
        } else if (view == companyPhoneEdit) {
            vm.setCompanyPhone(text);
        } else {
            vm.setAddressDetail(text);
        }
    }

    @Override
    public void onClick(View view) {
        CreditWorkViewModel m = mViewModel;
        if (m == null) {
            return;
        }
        // Views are matched by identity. Save is the fallback, and submitButton is the only other
        // view with this listener.
        if (view == addressView) {
            m.onAddressClick(view);
        } else if (view == photoView) {
            m.onPhotoClick(view);
        } else {
            m.onSaveClick(view);
        }
    }
}
