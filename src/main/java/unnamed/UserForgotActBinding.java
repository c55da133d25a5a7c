package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.czqb.module.user.viewModel.ForgotVM;
import com.jalvorix.wireless.views.TimeButton;

public class UserForgotActBinding extends ViewDataBinding {
    public final LinearLayout contentView;
    private final TextView titleView;
    private final LinearLayout stepOneLayout;
    public final EditText inputView;
    public final EditText codeInput;
    public final TimeButton timeButton;
    private final TextView nextButton;
    private final LinearLayout stepTwoLayout;
    public final EditText newPwdInput;
    public final EditText confirmPwdInput;
    private final TextView submitButton;
    private ForgotPresenter mPresenter;
    /** 1: 变量更换，2: 观察的字段变化 */
    private long mDirtyFlags = -1;

    public UserForgotActBinding(DataBindingComponent c, View root) {
        super(c, root, 5);
        Object[] b = mapBindings(c, root, 12, null, null);
        contentView = (LinearLayout) b[1];
        titleView = (TextView) b[2];
        stepOneLayout = (LinearLayout) b[3];
        inputView = (EditText) b[4];
        codeInput = (EditText) b[5];
        timeButton = (TimeButton) b[6];
        nextButton = (TextView) b[7];
        stepTwoLayout = (LinearLayout) b[8];
        newPwdInput = (EditText) b[9];
        confirmPwdInput = (EditText) b[10];
        submitButton = (TextView) b[11];
        for (Object v : b) {
            ((View) v).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setPresenter((ForgotPresenter) variable);
        return true;
    }

    public void setPresenter(ForgotPresenter presenter) {
        mPresenter = presenter;
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgotPresenter p = mPresenter;
        if (p == null) {
            return;
        }
        ForgotVM vm = p.viewModel;
        if ((dirty & 1) != 0) {
            updateRegistration(0, vm);
            updateRegistration(1, p.phone);
            updateRegistration(2, p.code);
            updateRegistration(3, p.newPwd);
            updateRegistration(4, p.confirmPwd);
            FieldBinder.twoWay(inputView, p.phone);
            FieldBinder.twoWay(codeInput, p.code);
            FieldBinder.twoWay(newPwdInput, p.newPwd);
            FieldBinder.twoWay(confirmPwdInput, p.confirmPwd);
            timeButton.setOnClickListener(p::onSendCode);
            nextButton.setOnClickListener(p::onNext);
            submitButton.setOnClickListener(p::onSubmit);
        }
        TextViewBindingAdapter.setText(titleView, vm.getTitle());
        stepOneLayout.setVisibility(vm.getIsOne());
        stepTwoLayout.setVisibility(vm.getIsTwo());
        FieldBinder.text(inputView, p.phone);
        FieldBinder.text(codeInput, p.code);
        FieldBinder.text(newPwdInput, p.newPwd);
        FieldBinder.text(confirmPwdInput, p.confirmPwd);
    }

    public static UserForgotActBinding bind(View view, DataBindingComponent c) {
        if (!"layout/user_forgot_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserForgotActBinding(c, view);
    }
}
