/*
 * Binds home_loan_act to a LoanActControl. Eleven text views receive formatted loan values, the
 * repay time, the card label and three protocol texts. The rows, the protocol texts and the submit
 * button get listeners that call the controller. Positions 1 to 11 of the mapped array are the
 * texts in order, 12 to 14 are the button and two rows, and 15 and 16 are the ids in
 * sViewsWithIds. bindViews registers the LoanActVM in slot 0 and the protocol fields in slots 1 to
 * 3, matching the 4 passed to the superclass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galretix.czqb.R;
import com.galretix.czqb.module.home.viewControl.LoanActControl;
import com.galretix.czqb.module.home.viewModel.LoanActVM;
import com.jalvorix.wireless.views.NoDoubleClickButton;
import com.jalvorix.wireless.views.appbar.ToolBar;

/**
 * home_loan_act: loan confirmation (variable 133: LoanActControl).
 */
public class HomeLoanActBinding extends BindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 15);
        sViewsWithIds.put(R.id.agreement_check_box, 16);
    }

    public final ToolBar titleBar;
    public final CheckBox agreementCheckBox;
    public final NoDoubleClickButton submitButton;
    /**
     * texts[i] is binding position i + 1. Indices 0 to 7 show loan values, and 8 to 10 show the
     * protocol texts, which also get click listeners.
     */
    private final TextView[] texts = new TextView[11];
    private final View loanTimeRow;
    private final View vipFeeRow;
    private LoanActControl mViewModel;

    public HomeLoanActBinding(DataBindingComponent component, View root) {
        super(component, root, 4);
        // The size 17 covers positions 0 to 16; position 0 is not read into a field here.
        Object[] b = mapBindings(component, root, 17, null, sViewsWithIds);
        for (int i = 1; i <= 11; i++) {
            texts[i - 1] = (TextView) b[i];
        }
        submitButton = (NoDoubleClickButton) b[12];
        loanTimeRow = (View) b[13];
        vipFeeRow = (View) b[14];
        titleBar = (ToolBar) b[15];
        agreementCheckBox = (CheckBox) b[16];
        initViews(root, b, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setViewModel((LoanActControl) variable);
        return true;
    }

    public void setViewModel(LoanActControl viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public LoanActControl getViewModel() {
        return mViewModel;
    }

    @Override
    protected void bindViews() {
        final LoanActControl c = mViewModel;
        LoanActVM vm = c == null ? null : c.loanActVM;
        updateRegistration(0, vm);
        // Entries stay null when vm or c is null, so the matching texts are set to null rather
        // than keeping old values.
        String[] values = new String[11];
        if (vm != null) {
            values[0] = unit(R.string.yuan, vm.getLoanMoney());
            values[1] = unit(R.string.days, vm.getLoanTime());
            values[2] = unit(R.string.yuan, vm.getRealMoney());
            values[3] = unit(R.string.yuan, vm.getVipFee());
            values[4] = unit(R.string.yuan, vm.getInterest());
            values[5] = unit(R.string.yuan, vm.getRepayMoney());
            // A day count gets the unit; the "today" label is shown as it is.
            String repayTime = vm.getRepayTime();
            // A day count such as "7" is formatted with the days resource. A non-digit label is
            // shown unchanged, and a null value stays null.
            values[6] = repayTime != null && TextUtils.isDigitsOnly(repayTime) ? unit(R.string.days, repayTime) : repayTime;
            // Without a card number only the name is shown. Name "X" with number "1234" gives "X
            // (1234)".
            values[7] = TextUtils.isEmpty(vm.getCardNo()) ? vm.getCardName() : vm.getCardName() + " (" + vm.getCardNo() + ")";
        }
        if (c != null) {
            // observe puts each protocol field in its own slot, 1 to 3, before reading it.
            values[8] = observe(1, c.protocolBorrowText);
            values[9] = observe(2, c.protocolDaikouText);
            values[10] = observe(3, c.protocolServiceText);
        }
        for (int i = 0; i < 11; i++) {
            TextViewBindingAdapter.setText(texts[i], values[i]);
        }
        // Listeners are replaced on every bind and removed when no controller is set. Each
        // anonymous listener captures c, so a click goes to the controller that was current at
        // that bind.
        loanTimeRow.setOnClickListener(c == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c.showLoanTimePicker(v);
            }
        });
        vipFeeRow.setOnClickListener(c == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c.openHuiyuanProtocol(v);
            }
        });
        texts[8].setOnClickListener(c == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c.openBorrowProtocol(v);
            }
        });
        texts[9].setOnClickListener(c == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c.openDaikouProtocol(v);
            }
        });
        texts[10].setOnClickListener(c == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c.openBorrowServiceProtocol(v);
            }
        });
        submitButton.setOnClickListener(c == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c.showPayPwdDialog(v);
            }
        });
    }

    private String observe(int slot, ObservableField<String> field) {
        updateRegistration(slot, field);
        return field == null ? null : field.get();
    }

    private String unit(int format, String value) {
        // The value is the single format argument of the given resource, for example "500" with
        // the yuan string. A null value returns null instead of being formatted.
        return value == null ? null : getRoot().getResources().getString(format, value);
    }

    public static HomeLoanActBinding bind(View view, DataBindingComponent component) {
        checkTag(view, "home_loan_act");
        return new HomeLoanActBinding(component, view);
    }
}
