package unnamed;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.module.repay.ui.activity.ActiveRepayAct;
import com.galretix.czqb.module.repay.ui.activity.AliPayActivity;
import com.galretix.czqb.module.repay.ui.activity.JdPayAct;

/**
 * 收银台：显示应还金额，按所选渠道打开对应的支付界面
 */
public class CheckstandPresenter {
    public final ObservableField<String> amount = new ObservableField<>();
    /** 由还款数据填入 */
    public String borrowId;
    public String repayId;
    public double shouldPay;
    private final CheckStandActBinding binding;

    public CheckstandPresenter(CheckStandActBinding binding) {
        this.binding = binding;
    }

    public void onAlipayClick(View v) {
        Intent intent = new Intent(context(), AliPayActivity.class);
        intent.putExtra("repay_id", repayId);
        intent.putExtra("borrow_id", borrowId);
        intent.putExtra("should_pay", shouldPay);
        context().startActivity(intent);
    }

    public void onJdPayClick(View v) {
        context().startActivity(new Intent(context(), JdPayAct.class).putExtra("borrow_id", borrowId));
    }

    public void onActiveRepayClick(View v) {
        Intent intent = new Intent(context(), ActiveRepayAct.class);
        intent.putExtra("repay_id", Integer.parseInt(repayId));
        intent.putExtra("repay_money", String.valueOf(shouldPay));
        context().startActivity(intent);
    }

    private Context context() {
        return binding.getRoot().getContext();
    }
}
