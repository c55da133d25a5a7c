/*
 * Runs a two-step quick repayment for a loan: request an SMS code, then pay with it. onCreate
 * reads borrowId and binds views, refills the bank, card number and phone saved for this user, and
 * loads the name and ID number from the server. The code button validates the form and signs the
 * card; a 200 reply starts the countdown, keeps the returned tradeId and saves the form. The pay
 * button runs the same checks plus the code and tradeId checks, then sends everything. It moves to
 * RepayResultAct with state true, or with state false and the server message.
 */
package com.galretix.czqb.module.repay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galretix.czqb.R;
import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.mine.dataModel.recive.CreditPersonRec;
import com.galretix.czqb.module.repay.dataModel.rec.PayRec;
import com.galretix.czqb.module.repay.dataModel.rec.SignRec;
import com.galretix.czqb.module.repay.dataModel.sub.JPaySub;
import com.galretix.czqb.module.repay.dataModel.sub.SignSub;
import com.galretix.czqb.network.api.MineService;
import com.galretix.czqb.network.api.RepayService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.exception.ApiException;
import com.jalvorix.wireless.tools.utils.AppUtils;
import com.jalvorix.wireless.tools.utils.RegexUtils;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.jalvorix.wireless.views.NoDoubleClickButton;
import com.jalvorix.wireless.views.TimeButton;
import com.jalvorix.wireless.views.editText.ClearEditText;
import com.google.gson.internal.LinkedTreeMap;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActivityHelper;
import unnamed.ApiCallback;
import unnamed.CacheManager;
import unnamed.ServiceFactory;
import unnamed.UserManager;

public class JdPayAct extends BaseActivity implements View.OnClickListener {

    private TextView nameView;
    private TextView creditCardView;
    private ClearEditText bankNoInput;
    private TextView bankView;
    private ClearEditText phoneInput;
    private ClearEditText codeInput;
    private ImageView backImage;
    /**
     * Sent with both the sign and the pay requests; read from extras in onCreate, so the launching
     * intent must carry extras.
     */
    private String borrowId;
    private NoDoubleClickButton payButton;
    private TimeButton timeButton;
    private String userId;
    private String phone;
    private String bankNo;
    /**
     * realName and idNo are set only by loadUserInfo's reply and are sent as they stand when a
     * request is built.
     */
    private String realName;
    private String idNo;
    private String bankName;
    private String smsCode;
    /**
     * Cache holding the last signed form under bankName, bankNo, mobilephone and jdUerId.
     */
    private CacheManager prefs;
    /**
     * Set only by a successful doSign. submitPay refuses to pay while it is empty, so the code
     * step must come first.
     */
    private String tradeId;
    private TextView bankAddressView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quick_repay);
        ActivityHelper.init(this);
        userId = UserManager.getInstance().getUserId();
        prefs = CacheManager.getInstance();
        borrowId = getIntent().getExtras().getString("borrow_id");


        initViews();
        // Must follow initViews, because restoring writes into the bound input views.
        restoreSavedInfo();
        loadUserInfo();
    }

    private void loadUserInfo() {
        Call<HttpResult<CreditPersonRec>> call = ServiceFactory.create(MineService.class).getUserInfo();
        call.enqueue(new ApiCallback<HttpResult<CreditPersonRec>>() {
            @Override public void onSuccess(Call<HttpResult<CreditPersonRec>> call,
                    Response<HttpResult<CreditPersonRec>> response) {
                // Body and data are used without a null check.
                CreditPersonRec data = response.body().getData();
                idNo = data.getIdNo();
                realName = data.getRealName();
                nameView.setText(realName);
                creditCardView.setText(idNo);
            }
        });
    }

    private void restoreSavedInfo() {
        String bankName = (String) prefs.get("bankName", "");
        String bankNo = (String) prefs.get("bankNo", "");
        String mphone = (String) prefs.get("mobilephone", "");

        String jdUerId = (String) prefs.get("jdUerId", "");
        // Saved values are reused only when the cached jdUerId equals the logged-in userId, so a
        // different account gets no prefilled card; empty saved values leave a field untouched.
        if(jdUerId.equals(userId)){
            if (!"".equals(bankName)) {
                bankView.setText(bankName);
            }
            if (!"".equals(bankNo)) {
                bankNoInput.setText(bankNo);
            }
            if (!"".equals(mphone)) {
                phoneInput.setText(mphone);
            }
        }
    }

    private void initViews() {
        bankAddressView = (TextView) findViewById(R.id.tv_bank_address);
        bankView = (TextView) findViewById(R.id.tv_bank);
        codeInput = (ClearEditText) findViewById(R.id.et_code);
        phoneInput = (ClearEditText) findViewById(R.id.et_phone);
        bankNoInput = (ClearEditText) findViewById(R.id.et_bank_no);
        creditCardView = (TextView) findViewById(R.id.et_credit_card);
        nameView = (TextView) findViewById(R.id.et_name);
        payButton = (NoDoubleClickButton) findViewById(R.id.ndb_pay);
        timeButton = (TimeButton) findViewById(R.id.timeButton);

        timeButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    public void submitPay() {
        // Fields are read from the views again on each submit, overwriting what sendSmsCode
        // stored.
        bankNo = bankNoInput.getText().toString().trim();
        bankName = bankView.getText().toString().trim();
        phone = phoneInput.getText().toString().trim();
        smsCode = codeInput.getText().toString().trim();

        if (StringUtils.isEmpty(this.bankNo)) {
            DialogUtils.showMessage(this, getString(R.string.please_input_bank));
            return;
        }
        // Only a minimum length is checked: a 15-character number is rejected, while 16 or more
        // characters of any kind pass.
        if (this.bankNo.length() < 16) {
            DialogUtils.showMessage(this, getString(R.string.please_input_card));
            return;
        }

        if (StringUtils.isEmpty(this.bankName)) {
            DialogUtils.showMessage(this, getString(R.string.please_choose_bank));
            return;
        }
        if (StringUtils.isEmpty(this.phone)) {
            DialogUtils.showMessage(this, getString(R.string.please_input_phone));
            return;
        }
        if (!RegexUtils.isMobilePhone(this.phone)) {
            DialogUtils.showMessage(this, AppUtils.getApp().getString(R.string.bank_phone_toast));
            return;
        }
        if (StringUtils.isEmpty(this.smsCode)) {
            DialogUtils.showMessage(this, getString(R.string.please_input_code));
            return;
        }
        // Checked after the input checks, so input errors are reported first; an empty tradeId
        // means no code was sent successfully in this activity instance.
        if (StringUtils.isEmpty(this.tradeId)) {
            DialogUtils.showMessage(this, "请先获取验证码");
            return;
        }

        doPay();
    }

    private void doPay() {
        // Reads the code from the view again; it equals smsCode because submitPay read it just
        // before.
        String code = codeInput.getText().toString().trim();
        JPaySub sub = new JPaySub(userId, bankName, bankNo, phone, realName, borrowId, idNo, tradeId, code);
        Call<HttpResult<PayRec>> call = ServiceFactory.create(RepayService.class).doPay(sub);
        call.enqueue(new ApiCallback<HttpResult<PayRec>>() {
            @Override public void onSuccess(Call<HttpResult<PayRec>> call,
                    Response<HttpResult<PayRec>> response) {
                // Only code 200 opens the result screen; any other code in a successful reply does
                // nothing.
                if (200 == response.body().getCode()) {
                    Intent intent = new Intent(JdPayAct.this, RepayResultAct.class);
                    intent.putExtra("state", "true");
                    startActivity(intent);
                }
            }

            @Override public void onFailure(Call<HttpResult<PayRec>> call, Throwable t) {
                if (t instanceof ApiException) {
                    // The error data is cast to a Gson map and its retMsg is shown on the result
                    // screen; failures other than ApiException are not handled here.
                    LinkedTreeMap data = ((LinkedTreeMap) ((ApiException) t).getResult().getData());
                    Log.d("JdPayAct", "data:" + data);
                    String msg = (String) data.get("retMsg");
                    if (!StringUtils.isEmpty(msg)) {
                        Intent intent = new Intent(JdPayAct.this, RepayResultAct.class);
                        intent.putExtra("state", "false");
                        intent.putExtra("msg", msg);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Uses the fields that sendSmsCode captured just before; the tradeId in the reply links the
     * later pay request to this signing.
     */
    private void doSign() {
        SignSub sub =
                new SignSub(userId, bankName, bankNo, phone, realName, borrowId, idNo);
        Call<HttpResult<SignRec>> call = ServiceFactory.create(RepayService.class).doSign(sub);
        call.enqueue(new ApiCallback<HttpResult<SignRec>>() {
            @Override public void onSuccess(Call<HttpResult<SignRec>> call,
                    Response<HttpResult<SignRec>> response) {
                if (200 == response.body().getCode()) {
                    // The countdown starts only after the server accepts, so a rejected request
                    // starts no countdown.
                    timeButton.startCountdown();
                    SignRec data = response.body().getData();
                    DialogUtils.showMessage(JdPayAct.this, JdPayAct.this.getString(R.string.send_msg_success));
                    tradeId = data.getTradeId();
                    // The form is saved only after a successful signing, tagged with userId so
                    // restoreSavedInfo can tell whose card it is.
                    prefs.put("bankName", bankName);
                    prefs.put("bankNo", bankNo);
                    prefs.put("mobilephone", phone);
                    prefs.put("jdUerId", userId);
                }
            }

            @Override public void onFailure(Call<HttpResult<SignRec>> call, Throwable t) {
                if (t instanceof ApiException) {
                    String msg = ((ApiException) t).getResult().getMsg();
                    // Failures other than ApiException show nothing here.
                    DialogUtils.showMessage(JdPayAct.this, msg);
                }
            }
        });
    }

    /**
     * Public with a View parameter, the signature a layout onClick attribute calls; opens
     * BankListAct for a result.
     */
    public void chooseBank(View view) {
        startActivityForResult(new Intent(this, BankListAct.class), 789);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches only the result code BankListAct sets on a pick. The request code 789 is not
        // checked, and leaving without a pick leaves the bank unchanged.
        if (resultCode == 654) {
            String name = data.getExtras().getString("name");
            bankView.setText(name);
        }
    }

    @Override public void onClick(View v) {
        // Only the code and pay buttons get this listener in initViews.
        switch (v.getId()) {
            case R.id.timeButton:
                sendSmsCode();
                break;
            case R.id.ndb_pay:
                submitPay();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Runs the same card, bank and phone checks as submitPay but not the code and tradeId checks,
     * since this call is what obtains them.
     */
    public void sendSmsCode() {
        bankNo = bankNoInput.getText().toString().trim();
        bankName = bankView.getText().toString().trim();
        phone = phoneInput.getText().toString().trim();

        Log.d("JdPayAct", "toast");
        if (StringUtils.isEmpty(this.bankNo)) {
            DialogUtils.showMessage(this, getString(R.string.please_input_bank));
            return;
        }
        if (this.bankNo.length() < 16) {
            DialogUtils.showMessage(this, getString(R.string.please_input_card));
            return;
        }

        if (StringUtils.isEmpty(this.bankName)) {
            DialogUtils.showMessage(this, getString(R.string.please_choose_bank));
            return;
        }
        if (StringUtils.isEmpty(this.phone)) {
            DialogUtils.showMessage(this, getString(R.string.please_input_phone));
            return;
        }
        if (!RegexUtils.isMobilePhone(this.phone)) {
            DialogUtils.showMessage(this, AppUtils.getApp().getString(R.string.bank_phone_toast));
            return;
        }
        doSign();
    }
}
