/*
 * Shows the amount due and the user's bank card, and starts a repayment when the pay button is
 * tapped. onCreate reads the repayment id and amount from the intent, fills the views, and then
 * requests the card list. The card reply fills in the bank name and a masked card number. A tap
 * sends repayId to the repay endpoint and shows a countdown dialog on success. Once that dialog is
 * dismissed, RepayResultAct opens with the same id.
 */
package com.galretix.czqb.module.repay.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.mine.dataModel.recive.CreditBankRec;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.network.api.MineService;
import com.galretix.czqb.network.api.RepayService;
import com.galretix.czqb.views.CountdownDialog;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.FormatUtils;
import com.jalvorix.wireless.views.NoDoubleClickButton;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.CallHelper;
import unnamed.ServiceFactory;

public class ActiveRepayAct extends BaseActivity implements View.OnClickListener {

    /**
     * Kept as text because both the repay call and the result screen take the id as a String.
     */
    private String repayId;
    private String repayMoney;
    private TextView bankNameView;
    private TextView cardNoView;
    private TextView repayMoneyView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_active_repay);

        // The id arrives as an int extra and getExtras() is used directly, so the launching intent
        // must carry extras; a missing repay_id key reads as 0.
        int id = getIntent().getExtras().getInt("repay_id");

        repayMoney = getIntent().getExtras().getString("repay_money");
        repayId = String.valueOf(id);

        initViews();
        loadBankCard();
    }

    private void initViews() {
        bankNameView = (TextView) findViewById(R.id.tv_bank_name);
        cardNoView = (TextView) findViewById(R.id.tv_bank_no);
        repayMoneyView = (TextView) findViewById(R.id.tv_repay_money);
        // repayMoney must already be read before initViews runs, since the amount text is
        // formatted here once and never refreshed.
        repayMoneyView.setText(FormatUtils.formatAmount(repayMoney));
        ((NoDoubleClickButton) findViewById(R.id.ncb_dorepay)).setOnClickListener(this);
    }

    private void loadBankCard() {
        Call<HttpResult<CreditBankRec>> call = ServiceFactory.create(MineService.class).getBankCardList();
        CallHelper.showProgress(call);
        call.enqueue(new ApiCallback<HttpResult<CreditBankRec>>() {
            @Override public void onSuccess(Call<HttpResult<CreditBankRec>> call,
                    Response<HttpResult<CreditBankRec>> response) {
                // A reply without a body or data leaves both card views as they are in the layout.
                if (response.body() != null && response.body().getData() != null) {
                    String bank = response.body().getData().getBank();
                    String cardNo = response.body().getData().getCardNo();
                    bankNameView.setText(bank);
                    // Keeps the first four and last four characters with eight asterisks between,
                    // whatever the real length: 6222020012345678 shows as 6222********5678. The
                    // card number needs at least four characters.
                    String maskedCardNo = cardNo.substring(0, 4) + "********" + cardNo.substring(cardNo.length() - 4, cardNo.length());
                    cardNoView.setText(maskedCardNo);
                }
            }
        });
    }


    @Override public void onClick(View v) {
        Call<RtnBean> call = ServiceFactory.create(RepayService.class)
                .doRepays("/pay/jd/repay.htm", repayId);
        CallHelper.showProgress(call);
        call.enqueue(new ApiCallback<RtnBean>() {

            @Override public void onSuccess(Call<RtnBean> call,
                    Response<RtnBean> response) {
                // Success is judged by the callback alone; the RtnBean contents are not read. The
                // dialog is non-cancelable so the back key cannot close it, and the result screen
                // opens only from the dismiss listener.
                CountdownDialog dialog = new CountdownDialog(ActiveRepayAct.this);
                dialog.setCancelable(false);
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override public void onDismiss(DialogInterface dialog) {
                        Intent intent = new Intent(ActiveRepayAct.this, RepayResultAct.class);
                        intent.putExtra("id", repayId);
                        startActivity(intent);
                    }
                });
            }
        });

    }
}
