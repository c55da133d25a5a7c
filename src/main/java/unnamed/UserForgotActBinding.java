/*
 * Binds the two-step forgot-password layout to a ForgotPresenter. The constructor takes the eleven
 * views from the mapped array. setPresenter watches the presenter's view model in slot 0, ties the
 * four input fields to slots 1 to 4, wires the three buttons and schedules a full rebind. After
 * that, bindViews reads the title and the visibility of each step from the view model. setVariable
 * is the generic entry point and accepts only variable id 133.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.czqb.module.user.viewModel.ForgotVM;
import com.jalvorix.wireless.views.TimeButton;

/**
 * user_forgot_act：第一步手机号 + 验证码，第二步新密码（变量 133: ForgotPresenter）
 */
public class UserForgotActBinding extends BindingBase {
    public final LinearLayout contentView;
    private final TextView titleView;
    private final LinearLayout stepOneLayout;
    public final EditText inputView;
    private final EditText codeInput;
    public final TimeButton timeButton;
    private final TextView nextButton;
    private final LinearLayout stepTwoLayout;
    private final EditText newPwdInput;
    private final EditText confirmPwdInput;
    private final TextView submitButton;
    private ForgotPresenter mPresenter;

    public UserForgotActBinding(DataBindingComponent c, View root) {
        // The 5 passed up equals the number of registration slots used in setPresenter, 0 to 4.
        super(c, root, 5);
        // Views sit at indices 1 to 11, so a size of 12 also covers slot 0; a layout change must
        // update the size and the indices together.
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
        initViews(root, b, 0);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the binding unchanged; a value under 133 that is
        // not a ForgotPresenter fails the cast.
        if (variableId != 133) {
            return false;
        }
        setPresenter((ForgotPresenter) variable);
        return true;
    }

    public void setPresenter(ForgotPresenter presenter) {
        mPresenter = presenter;
        // Slot 0 watches the view model that bindViews reads for the title and the step layouts.
        updateRegistration(0, presenter.viewModel);
        // The flag is true for every editable input here; the other bindings pass false for text
        // views that only display.
        bindField(1, inputView, presenter.phone, true);
        bindField(2, codeInput, presenter.code, true);
        bindField(3, newPwdInput, presenter.newPwd, true);
        bindField(4, confirmPwdInput, presenter.confirmPwd, true);
        timeButton.setOnClickListener(presenter::onSendCode);
        nextButton.setOnClickListener(presenter::onNext);
        submitButton.setOnClickListener(presenter::onSubmit);
        // Comes after all registrations so the first bind sees the new presenter.
        invalidateAll();
    }

    @Override protected void bindViews() {
        ForgotPresenter p = mPresenter;
        // Before a presenter is set, bindViews leaves the views as inflated.
        if (p != null) {
            ForgotVM vm = p.viewModel;
            TextViewBindingAdapter.setText(titleView, vm.getTitle());
            // getIsOne and getIsTwo go straight to setVisibility, so they must hold View
            // visibility constants such as View.VISIBLE or View.GONE.
            stepOneLayout.setVisibility(vm.getIsOne());
            stepTwoLayout.setVisibility(vm.getIsTwo());
        }
    }

    public static UserForgotActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "user_forgot_act");
        return new UserForgotActBinding(c, view);
    }
}
