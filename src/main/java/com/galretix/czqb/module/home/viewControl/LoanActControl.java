/*
 * Drives the loan application screen: it fetches the fee schedule for the requested amount and the
 * protocol documents, keeps the chosen term's figures in loanActVM, and submits the application
 * once a six-digit payment password is typed. The constructor starts two asynchronous requests
 * whose callbacks fill the parallel fee lists and the protocol fields, which the term picker and
 * the protocol openers read later. Submission starts in showPayPwdDialog, which first makes sure
 * an address and coordinates are known and then shows the password dialog. That dialog's text
 * watcher sends the request, and the reply either goes through the handler to a wrong-password
 * prompt or opens the rating dialog.
 */
package com.galretix.czqb.module.home.viewControl;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.location.AMapLocation;
import com.galretix.czqb.MyApplication;
import com.galretix.czqb.R;
import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.UrlUtils;
import com.galretix.czqb.module.home.dataModel.LoanRecTwo;
import com.galretix.czqb.module.home.dataModel.LoanSub;
import com.galretix.czqb.module.home.viewModel.LoanActVM;
import com.galretix.czqb.module.mine.dataModel.recive.CommonRec;
import com.galretix.czqb.network.api.CommonService;
import com.galretix.czqb.network.api.LoanService;
import com.galretix.czqb.views.ApplyDetailDialog;
import com.galretix.czqb.views.PayPwdDialog;
import com.galretix.czqb.views.ProtocolDialog;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;
import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.AppUtils;
import com.jalvorix.wireless.tools.utils.ConvertUtil;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.jalvorix.wireless.tools.utils.ToastUtils;
import com.github.mzule.activityrouter.router.Routers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.CallHelper;
import unnamed.ContactUtils;
import unnamed.DeviceUtils;
import unnamed.HomeLoanActBinding;
import unnamed.OptionsPicker;
import unnamed.ServiceFactory;

/**
 * 借款页面控制
 */
public class LoanActControl {

    /**
     * Holds the values the submission reads back (amount, card id, real amount and term) and the
     * figures shown for the selected term.
     */
    public final LoanActVM loanActVM;
    private final HomeLoanActBinding binding;

    /**
     * These public fields are exposed for data binding; the constructor stores its arguments in
     * loanActVM, not here.
     */
    public ObservableField<String> loanMoney = new ObservableField<>();
    public ObservableField<String> cardName = new ObservableField<>();
    public ObservableField<String> cardNo = new ObservableField<>();
    public ObservableField<String> cardId = new ObservableField<>();
    public ObservableField<String> interestRate = new ObservableField<>();

    //借款时间
    public ObservableField<String> loanTime = new ObservableField<>();

    //还款时间
    public ObservableField<String> repayTime = new ObservableField<>();

    //实际到账
    public ObservableField<String> realMoney = new ObservableField<>();

    //应还本息
    public ObservableField<String> repayMoney = new ObservableField<>();


    //服务费（会员费）
    public ObservableField<String> vipFee = new ObservableField<>();

    private Dialog dialog;
    public PayPwdDialog pwdDialog;

    private String payPwd = "";

    public ObservableField<Boolean> enabled = new ObservableField<>(true);

    //借款协议
    public ObservableField<String> protocolBorrowText = new ObservableField<>();
    public ObservableField<String> protocolDaikouText = new ObservableField<>();
    public ObservableField<String> protocolServiceText = new ObservableField<>();

    /**
     * Filled by the location callback in showPayPwdDialog, with location as "longitude,latitude";
     * both are sent with the loan application.
     */
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> location = new ObservableField<>();

    /**
     * Set by bindProtocols and null until the protocol list arrives, which is why each open method
     * checks for null first.
     */
    public ObservableField<CommonRec> protocolBorrow = new ObservableField<>();
    public ObservableField<CommonRec> protocolDaikou = new ObservableField<>();
    public ObservableField<CommonRec> protocolBorrowService = new ObservableField<>();
    /**
     * Unlike the other protocols, this one is shown in a ProtocolDialog rather than a routed web
     * view.
     */
    private CommonRec huiyuanProtocol;
    /**
     * The password input inside pwdDialog, looked up at the end of initViews. It is cleared after
     * each submission or navigation so the next attempt starts from an empty field.
     */
    private EditText pwdEdit;

    //计费规则
    private List<String> days;
    /**
     * All five lists come from one response and are read at the same index: entry i of each
     * describes the term days.get(i).
     */
    private List<String> fees;
    private List<String> realAmounts;
    private List<String> serviceFees;
    private List<String> shouldRepays;
    private String cardNoText;

    /**
     * initViews runs first so pwdDialog and pwdEdit exist before any callback can use them. Both
     * requests finish later, so loanActVM's term-dependent values stay unset until the records
     * callback runs.
     */
    public LoanActControl(HomeLoanActBinding binding, String loanMoney,
                          String cardName, String cardNo, String cardId,
                          String interestRate) {
        this.binding = binding;
        loanActVM = new LoanActVM();
        initViews();
        loadProtocols();

        loadLoanRecords(loanMoney);
        loanActVM.setInterestRate(interestRate);
        loanActVM.setCardId(cardId);
        loanActVM.setCardName(cardName);
        loanActVM.setCardNo(cardNo);
        loanActVM.setLoanMoney(loanMoney);
    }

    private void loadLoanRecords(String loanMoney) {
        Call<HttpResult<LoanRecTwo>> loanCall;
        // The requested amount is sent so the server returns fees and payouts computed for that
        // amount.
        loanCall = ServiceFactory.create(LoanService.class).getLoanRec(loanMoney);
        CallHelper.showProgress(loanCall);
        loanCall.enqueue(new ApiCallback<HttpResult<LoanRecTwo>>() {
            @Override
            public void onSuccess(Call<HttpResult<LoanRecTwo>> call, Response<HttpResult<LoanRecTwo>> response) {
                // The first term becomes the default; index 0 is read from every list, so each
                // list must have at least one entry here.
                LoanRecTwo loanRec = response.body().getData();
                if(loanRec != null) {
                    days = loanRec.getDays();
                    fees = loanRec.getFees();
                    realAmounts = loanRec.getRealAmounts();
                    serviceFees = loanRec.getServiceFees();
                    shouldRepays = loanRec.getShouldRepays();
                    loanActVM.setLoanTime(days.get(0));
                    loanActVM.setInterest(fees.get(0));
                    loanActVM.setVipFee(serviceFees.get(0));
                    loanActVM.setRealMoney(realAmounts.get(0));
                    loanActVM.setRepayMoney(shouldRepays.get(0));

                    // The repay time shown is the term minus one: "7" shows 6, while any value
                    // that converts to 1 or less shows the localized "today" string.
                    int repayTime = ConvertUtil.toInt(days.get(0));
                    if(repayTime > 1) {
                        loanActVM.setRepayTime(String.valueOf(repayTime - 1));
                    } else {
                        loanActVM.setRepayTime(AppUtils.getApp().getString(R.string.today));
                    }

                }
            }
        });
    }

    private void initViews() {
        // The submit button follows the agreement checkbox, so unchecking it disables submission
        // again.
        binding.agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.submitButton.setEnabled(true);
                } else {
                    binding.submitButton.setEnabled(false);
                }
            }
        });

        //支付密码
        pwdDialog = new PayPwdDialog(AppUtils.getApp(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires afterTextChanged with an empty string, which the length check
                // ignores, so no request is sent.
                pwdEdit .setText("");

                Routers.open(AppUtils.getApp(), UrlBuilder.build("userInfoManage/forgotPayPwd"));
                pwdDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwdDialog.dismiss();
            }
        }, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A request is sent only when exactly six characters are present: typing "12345"
                // does nothing, and the sixth digit triggers the submission.
                if(!StringUtils.isEmpty(s.toString()) && (s.toString().length() == 6)){
                    // The typed password goes into LoanSub together with the selected term's
                    // amounts, the location fields and device info.
                    Call<HttpResult> loanApplyCall = ServiceFactory.create(LoanService.class).getLoanApply(
                        new LoanSub(loanActVM.getLoanMoney(), loanActVM.getCardId(), "",
                                loanActVM.getRealMoney(), loanActVM.getLoanTime(),
                                s.toString(), address.get(), location.get(),
                                DeviceUtils.getDeviceInfo(ActivityStack.currentActivity()))
                    );
                    CallHelper.showProgress(loanApplyCall);
                    // The dialog is dismissed and the field cleared before the reply arrives, so
                    // the same six digits cannot trigger a second request.
                    pwdDialog.dismiss();
                    pwdEdit .setText("");
                    loanApplyCall.enqueue(new ApiCallback<HttpResult>() {
                        @Override
                        public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {

                            // Code 401 is handled as a wrong password; any other code reaching
                            // onSuccess opens the rating dialog.
                            if (response.body().getCode() == 401) {
                                pwdDialog.dismiss();
                                pwdEdit .setText("");

                                // The prompt is built in handleMessage, on the looper of the
                                // thread that created this object.
                                handler.sendEmptyMessage(0);
                            } else {
                                pwdDialog.dismiss();
                                showRateDialog();
                            }
                        }
                    });
                }
            }
        });
        pwdEdit = (EditText) pwdDialog.getContentView().findViewById(R.id.pwd);
    }

    /**
     * Shows the post-submission dialog. Confirming opens the market page and cancelling closes the
     * current screen.
     */
    private void showRateDialog() {
        ApplyDetailDialog applyDetailDialog = new ApplyDetailDialog(binding.getRoot().getContext());
        try {
            applyDetailDialog.show();
        }catch (Exception e) {
            ActivityStack.finishCurrent();
            e.printStackTrace();
        }
        applyDetailDialog.setListener(new ApplyDetailDialog.ApplyDetailListener() {
            @Override
            public void onConfirm(View v) {
                openMarketRating(v);
            }

            @Override
            public void onCancel(View v) {
                ActivityStack.finishCurrent();
            }
        });
    }



    /**
     * Loads every protocol document in one call and hands the list to bindProtocols.
     */
    private void loadProtocols() {
        Call<HttpResult<ListData<CommonRec>>> protocolCall = ServiceFactory.create(CommonService.class).protocolList();
        CallHelper.showProgress(protocolCall);
        protocolCall.enqueue(new ApiCallback<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                bindProtocols(response.body().getData().getList());
            }
        });
    }

    /**
     * Matches entries by code, ignoring unknown codes, and a later duplicate overwrites an earlier
     * one. Names are wrapped in 《》; the borrow and daikou texts end with 、 and the service text
     * does not, so the three read as one joined list.
     */
    private void bindProtocols(List<CommonRec> list) {
        for(int i = 0; i < list.size(); i++) {
            if("protocol_borrow".equals(list.get(i).getCode())) {
                protocolBorrow.set(list.get(i));
                protocolBorrowText.set("《" + protocolBorrow.get().getName() + "》、");
            }

            if("protocol_daikou".equals(list.get(i).getCode())) {
                protocolDaikou.set(list.get(i));
                protocolDaikouText.set("《" + protocolDaikou.get().getName() + "》、");
            }

            if("protocol_borrow_service".equals(list.get(i).getCode())) {
                protocolBorrowService.set(list.get(i));
                protocolServiceText.set("《" + protocolBorrowService.get().getName() + "》");
            }

            if("protocol_huiyuan".equals(list.get(i).getCode())) {
                huiyuanProtocol = list.get(i);
            }
        }
    }

    /**
     * Works only after loadLoanRecords has stored a non-empty days list; otherwise it just shows a
     * toast.
     */
    public void showLoanTimePicker(View v) {
        if(days != null && days.size() > 0) {
            ContactUtils.hideSoftInput(v);
            OptionsPicker pvOptions = new OptionsPicker.Builder(binding.getRoot().getContext(), new OptionsPicker.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int options3, View v) {
                    // option1 is the picked row of days and indexes the other four lists in the
                    // same way loadLoanRecords uses index 0.
                    loanActVM.setLoanTime(days.get(option1));
                    loanActVM.setInterest(fees.get(option1));
                    loanActVM.setVipFee(serviceFees.get(option1));
                    loanActVM.setRealMoney(realAmounts.get(option1));
                    loanActVM.setRepayMoney(shouldRepays.get(option1));

                    int repayTime = ConvertUtil.toInt(days.get(option1));
                    if(repayTime > 1) {
                        loanActVM.setRepayTime(String.valueOf(repayTime - 1));
                    } else {
                        loanActVM.setRepayTime(AppUtils.getApp().getString(R.string.today));
                    }
                }
            }).build();

            // Only the term labels are shown, so row positions line up with the parallel lists.
            pvOptions.setPicker(days);
            pvOptions.show();

        } else {
            ToastUtils.show(R.string.credit_no_dic);
        }
    }


    /**
     * Does nothing until bindProtocols has found the protocol_huiyuan entry.
     */
    public void openHuiyuanProtocol(View v) {
        if(huiyuanProtocol != null) {
            new ProtocolDialog(v.getContext(), huiyuanProtocol).show();
        }
    }

    public void openBorrowProtocol(View v) {
        if(protocolBorrow.get() != null) {
            // Routes to the in-app web view with the protocol name as title, its URL-encoded value
            // as url, and an empty postData; only the value is encoded.
            Routers.open(v.getContext(), UrlBuilder.build(
                    String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                            protocolBorrow.get().getName(),
                            UrlUtils.encode(protocolBorrow.get().getValue()), ""
                    )
            ));
        }
    }

    public void openBorrowServiceProtocol(View v) {
        if(protocolBorrowService.get() != null) {
            // Same routing as openBorrowProtocol, for the service protocol.
            Routers.open(v.getContext(), UrlBuilder.build(
                    String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                            protocolBorrowService.get().getName(),
                            UrlUtils.encode(protocolBorrowService.get().getValue()), ""
                    )
            ));
        }
    }

    public void openDaikouProtocol(View v) {
        if(protocolDaikou.get() != null) {
            // Same routing as openBorrowProtocol, for the daikou protocol.
            Routers.open(v.getContext(), UrlBuilder.build(
                    String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                            protocolDaikou.get().getName(),
                            UrlUtils.encode(protocolDaikou.get().getValue()), ""
                    )
            ));
        }
    }


    /**
     * Entry point for submission; the password dialog only appears once both address and location
     * are non-empty.
     */
    public void showPayPwdDialog(View v) {
        // If either is missing, this tap only requests a location and hides the loading indicator
        // when it arrives, so the user must tap again to see the dialog.
        if(StringUtils.isEmpty(address.get()) || StringUtils.isEmpty(location.get())) {
            CallHelper.showLoading("", "");
            MyApplication.requestLocation(new MyApplication.LocationCallback() {
                @Override
                public void onLocation(AMapLocation location) {
                    LoanActControl.this.address.set(location.getAddress());
                    LoanActControl.this.location.set(location.getLongitude() + "," + location.getLatitude());
                    CallHelper.hideLoading();
                }
            }, true);
        } else {
            // Centered and shifted up by 100 pixels; the soft keyboard is then toggled so the
            // password can be typed at once.
            pwdDialog.showAtLocation(v, Gravity.CENTER, 0, -100);
            ContactUtils.toggleSoftInput(v.getContext());
        }
    }

    /**
     * 跳转到应用市场的评论页面
     */
    private void openMarketRating(View v) {
        try {
            // Builds a market URI for this app's own package name.
            Uri uri = Uri.parse("market://details?id="
                    + ContactUtils.getActivity(v).getPackageName());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(it);
            // The screen is finished only if the market activity started; on an exception a toast
            // is shown and the screen stays open.
            ActivityStack.finishCurrent();
        } catch (Exception e) {
            Toast.makeText(v.getContext(), "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    /**
     * Shows the wrong-password prompt, which offers either the forgot-password page or another
     * attempt.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            DialogUtils.showConfirmDialog(ActivityStack.currentActivity(), AppUtils.getApp().getString(R.string.dialog_confirm),
                    AppUtils.getApp().getString(R.string.loan_find_pwd),
                    AppUtils.getApp().getString(R.string.loan_pwd_error),
                    new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // Clearing before leaving means returning to the dialog starts from an
                            // empty field.
                            pwdEdit .setText("");
                            sweetAlertDialog.dismiss();
                            Routers.open(AppUtils.getApp(), UrlBuilder.build("userInfoManage/forgotPayPwd"));
                        }
                    },
                    new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            pwdEdit .setText("");
                            // Retrying goes back through showPayPwdDialog, so the location check
                            // runs again before the dialog reappears.
                            showPayPwdDialog(binding.getRoot());
                            sweetAlertDialog.dismiss();
                        }
                    });
        }
    };

    /**
     * Handles rating-dialog buttons by view id: the rating button opens the market page, and
     * cancel dismisses dialog if it is set and finishes the current activity.
     */
    private class RateDialogClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_haoping:
                    //评价
                    openMarketRating(v);
                    break;
                case R.id.tv_cancel:
                    if(dialog != null) {
                        dialog.dismiss();
                    }
                    //取消
                    ActivityStack.finishCurrent();
                    break;
            }
        }

    }
}
