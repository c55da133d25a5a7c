/*
 * Binds the extra-profile form, four edit fields and a submit button, to a CreditMoreCtrl in both
 * directions. bindViews writes the CreditMoreVM values into the fields and enables the button from
 * isEnable. onTextChanged writes each edit back into the same model. watchText registers the four
 * EditTexts so that BindingBase reports their changes, and slot 0 tracks the model so that its
 * changes start another bindViews pass. Submit clicks go to the controller's onSaveClick.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.CreditMoreVM;

public class CreditMoreActBinding extends BindingBase implements View.OnClickListener {
    public final EditText qqEdit;
    public final EditText wechatEdit;
    public final EditText taobaoEdit;
    public final EditText emailEdit;
    public final TextView submitButton;
    private CreditMoreCtrl mViewModel;

    public CreditMoreActBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        // Six slots are mapped. Indices 1 to 4 hold the edit fields and index 5 holds the submit
        // button.
        Object[] b = mapBindings(c, root, 6, null, null);
        qqEdit = (EditText) b[1];
        wechatEdit = (EditText) b[2];
        taobaoEdit = (EditText) b[3];
        emailEdit = (EditText) b[4];
        submitButton = (TextView) b[5];
        // Only these four views reach onTextChanged. Its final else branch relies on emailEdit
        // being the only remaining one.
        watchText(qqEdit, wechatEdit, taobaoEdit, emailEdit);
        submitButton.setOnClickListener(this);
        initViews(root, b, 1);
    }

    public static CreditMoreActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "credit_more_act");
        return new CreditMoreActBinding(c, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setViewModel((CreditMoreCtrl) variable);
        return true;
    }

    public void setViewModel(CreditMoreCtrl viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        CreditMoreVM vm = mViewModel == null ? null : mViewModel.viewModel;
        updateRegistration(0, vm);
        if (vm == null) {
            return;
        }
        TextViewBindingAdapter.setText(qqEdit, vm.getQq());
        TextViewBindingAdapter.setText(wechatEdit, vm.getWechat());
        TextViewBindingAdapter.setText(taobaoEdit, vm.getTaobao());
        TextViewBindingAdapter.setText(emailEdit, vm.getEmail());
        // The button follows vm.isEnable, which is the same check onSaveClick makes before
        // sending, so the enabled state and a blocked save agree.
        submitButton.setEnabled(vm.isEnable());
    }

    /** 输入写回 CreditMoreVM */
    @Override
    protected void onTextChanged(TextView view, String text) {
        // Text typed before a controller is set is dropped, because there is no model to hold it.
        CreditMoreVM vm = mViewModel == null ? null : mViewModel.viewModel;
        if (vm == null) {
            return;
        }
        // The changed field is found by identity. Any view not matched here is taken as emailEdit.
        if (view == qqEdit) {
            vm.setQq(text);
        } else if (view == wechatEdit) {
            vm.setWechat(text);
        } else if (view == taobaoEdit) {
            vm.setTaobao(text);
        } else {
            vm.setEmail(text);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive before setViewModel are ignored.
        if (mViewModel != null) {
            mViewModel.onSaveClick(view);
        }
    }
}
