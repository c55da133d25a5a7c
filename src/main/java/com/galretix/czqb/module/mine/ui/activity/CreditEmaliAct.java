/*
 * Email certification screen. On open it loads the saved email from the server into the input
 * field. When the state extra is "30", the field and button are disabled and the button reads as
 * certified. In any other state, a text watcher enables submit only for a well-formed address, and
 * a click sends the trimmed email. The server's message, or the HTTP status message when there is
 * no body, appears in a dialog, and confirming that dialog closes the current activity.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galretix.czqb.R;
import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.CreditEmailActBinding;
import unnamed.Route;
import unnamed.ServiceFactory;

@Route(value = "mine/creditEmail", options = "state")
public class CreditEmaliAct extends BaseActivity implements TextWatcher, View.OnClickListener {
    private CreditEmailActBinding binding;
    /**
     * Replaced in onCreate by the extra, which may be null; the code only uses it through
     * "30".equals, so null is harmless.
     */
    private String state = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.credit_emali_act);
        state = getIntent().getStringExtra("state");
        // Calling equals on the literal avoids a NullPointerException when the extra is missing.
        if ("30".equals(state)) {
            binding.submitButton.setText("已认证");
            binding.submitButton.setEnabled(false);
            binding.emailEdit.setEnabled(false);
        } else {
            Log.d("CreditEmaliAct", String.valueOf(state));
            // The watcher and the click listener are only attached in the editable state, so a
            // certified screen never submits.
            binding.emailEdit.addTextChangedListener(this);
            binding.submitButton.setOnClickListener(this);
        }
        // The email loads in both states; in the editable state, filling the field fires
        // onTextChanged, so the button state follows the loaded address.
        loadEmail();

    }

    private void loadEmail() {
        // enqueue runs the request asynchronously, so the field can be empty until the response
        // arrives.
        ServiceFactory.create(com.galretix.czqb.network.api.MineService.class).getEmail().enqueue(new ApiCallback<HttpResult<RtnBean>>() {
            @Override
            public void onResponse(Call<HttpResult<RtnBean>> call, Response<HttpResult<RtnBean>> response) {
                // A missing body or missing data leaves the field unchanged.
                if (response.body() != null && response.body().getData() != null) {
                    binding.emailEdit.setText(response.body().getData().getEmail());
                }
            }
        });
    }

    @Override
    public void onClick(final View view) {
        // The text is trimmed before it is sent, but the watcher checks the untrimmed text, so an
        // address with surrounding spaces never enables the button.
        String email = binding.emailEdit.getText().toString().trim();

        ServiceFactory.create(com.galretix.czqb.network.api.MineService.class).saveEmailNew(email).enqueue(new ApiCallback<HttpResult>() {


            @Override
            public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {

                // The dialog shows the body's message when there is a body; otherwise it falls
                // back to the HTTP status message, so a failed request still produces a dialog.
                DialogUtils.showAlert(view.getContext(), SweetAlertDialog.NORMAL_TYPE, response.body() != null ? response.body().getMsg() : response.message(),new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        dialog.dismiss();
                        com.jalvorix.wireless.tools.utils.ActivityStack.finishCurrent();
                    }
                }, false);
            }
        });

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 邮箱格式正确时才可提交
        if (s.toString().matches("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")) {
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
