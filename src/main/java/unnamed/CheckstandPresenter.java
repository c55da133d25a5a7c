/*
 * Loads the repayment account as soon as it is built, then sends the user to one of three
 * repayment screens. The constructor's request fills borrowId, repayId and shouldPay, and puts the
 * formatted amount into the observable field. Each click handler reads those fields, so they
 * depend on that callback having run. A failed load finishes the hosting activity. All navigation
 * uses the context of the binding's root view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.module.repay.dataModel.rec.RepayAccountRec;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.module.repay.ui.activity.ActiveRepayAct;
import com.galretix.czqb.module.repay.ui.activity.AliPayActivity;
import com.galretix.czqb.module.repay.ui.activity.JdPayAct;
import com.galretix.czqb.network.api.RepayService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.FormatUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 收银台：显示应还金额，按所选渠道打开对应的支付界面；没有待还借款时提示后关闭
 */
public class CheckstandPresenter {
    /**
     * Formatted amount shown at the checkout; it is set only after the account response arrives.
     */
    public final ObservableField<String> amount = new ObservableField<>();
    /** 由还款数据填入 */
    public String borrowId;
    public String repayId;
    /**
     * Raw amount parsed from the same text as amount, e.g. "120.50" parses to 120.5. It goes to
     * the Alipay screen as a double and to the active-repay screen as String.valueOf text.
     */
    public double shouldPay;
    private final CheckStandActBinding binding;

    public CheckstandPresenter(CheckStandActBinding binding) {
        this.binding = binding;
        Call<HttpResult<RepayAccountRec>> call = ServiceFactory.create(RepayService.class).getRepayType(null);
        CallHelper.showProgress(call);
        call.enqueue(new ApiCallback<HttpResult<RepayAccountRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<RepayAccountRec>> call, Response<HttpResult<RepayAccountRec>> response) {
                RepayAccountRec rec = response.body().getData();
                borrowId = rec.getBorrowId();
                repayId = rec.getRepayId();
                shouldPay = Double.parseDouble(rec.getRealAmount());
                amount.set(FormatUtils.formatAmount(rec.getRealAmount()));
            }

            @Override
            public void onFailure(Call<HttpResult<RepayAccountRec>> call, Throwable t) {
                // Runs the base failure handling first, then closes the checkout so it is never
                // left open without an amount.
                super.onFailure(call, t);
                ((Activity) context()).finish();
            }
        });
    }

    /** 先下支付宝订单，repay_id 为订单号 */
    public void onAlipayClick(View v) {
        // Asks for a repay id tied to the current borrowId. The Alipay screen receives that fresh
        // id, not the repayId field.
        Call<HttpResult<RtnBean>> call = ServiceFactory.create(RepayService.class).getRepayId(borrowId);
        CallHelper.showProgress(call);
        call.enqueue(new ApiCallback<HttpResult<RtnBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<RtnBean>> call, Response<HttpResult<RtnBean>> response) {
                Intent intent = new Intent(context(), AliPayActivity.class);
                intent.putExtra("repay_id", response.body().getData().getRepayId());
                intent.putExtra("borrow_id", borrowId);
                intent.putExtra("should_pay", shouldPay);
                context().startActivity(intent);
            }
        });
    }

    public void onJdPayClick(View v) {
        // The JD screen receives only the borrow id.
        context().startActivity(new Intent(context(), JdPayAct.class).putExtra("borrow_id", borrowId));
    }

    public void onActiveRepayClick(View v) {
        Intent intent = new Intent(context(), ActiveRepayAct.class);
        // The active-repay screen takes repay_id as an int, so repayId must hold a decimal integer
        // string such as "1024". repay_money is sent as text, e.g. 120.5 becomes "120.5".
        intent.putExtra("repay_id", Integer.parseInt(repayId));
        intent.putExtra("repay_money", String.valueOf(shouldPay));
        context().startActivity(intent);
    }

    private Context context() {
        // Resolves the context from the bound root view on every call instead of holding a
        // reference to one.
        return binding.getRoot().getContext();
    }
}
