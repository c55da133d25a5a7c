/*
 * Drives the bank-card form. The constructor resolves the hosting activity from the binding root
 * and immediately loads the bank dictionary into a local list. The picker dialog offers that list
 * and writes the chosen name into bankName, while the binding fills cardNo and phone from the edit
 * texts. Submission checks the fields in a fixed order and shows the first failure as a toast;
 * otherwise it saves the card and closes the activity with a result.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ActivityResultCodes;
import com.galretix.czqb.common.Constant;
import com.galretix.czqb.module.mine.dataModel.recive.DicRec;
import com.galretix.czqb.module.mine.dataModel.recive.KeyValueRec;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.jalvorix.wireless.tools.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 绑定银行卡：银行取自服务端字典，填卡号和预留手机号后提交
 */
public class CreditBankViewModel {
    public final ObservableField<String> bankName = new ObservableField<>();
    public final ObservableField<String> cardNo = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    private final Activity activity;
    private final String type;
    /**
     * Bank names taken from the dictionary. The list stays empty until the load succeeds, and the
     * picker will not open while it is empty.
     */
    private final List<String> banks = new ArrayList<>();

    public CreditBankViewModel(CreditBankActBinding binding, String type) {
        this.activity = ContactUtils.getActivity(binding.getRoot());
        this.type = type;
        loadBanks();
    }

    private void loadBanks() {
        ServiceFactory.create(MineService.class).getBankList(Constant.BANK_LIST_TYPE).enqueue(new ApiCallback<HttpResult<DicRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<DicRec>> call, Response<HttpResult<DicRec>> response) {
                DicRec dic = response.body().getData();
                if (dic != null && dic.getBankTypeList() != null) {
                    // The list is cleared only when a new list arrives, so a null dictionary keeps
                    // any names already loaded.
                    banks.clear();
                    for (KeyValueRec bank : dic.getBankTypeList()) {
                        banks.add(bank.getValue());
                    }
                }
            }
        });
    }

    public void onBankClick(View view) {
        // Before the dictionary arrives, or when it had no banks, a toast appears instead of the
        // picker.
        if (banks.isEmpty()) {
            ToastUtils.show(R.string.credit_no_dic);
            return;
        }
        // Copying to an array fixes the dialog's items, so the index in onClick maps to the same
        // name even if banks is reloaded while the dialog is open.
        final String[] items = banks.toArray(new String[0]);
        new AlertDialog.Builder(activity).setTitle(R.string.please_choose_bank)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        bankName.set(items[which]);
                    }
                }).show();
    }

    /** 绑定成功后以 BIND_BANK_RESULT 关闭，绑卡信息页随之关闭 */
    public void onSubmitClick(View view) {
        // Checks run in the order bank, card, phone, then phone format, and only the first failure
        // is shown.
        if (StringUtils.isEmpty(bankName.get())) {
            ToastUtils.show(R.string.please_choose_bank);
        } else if (StringUtils.isEmpty(cardNo.get())) {
            ToastUtils.show(R.string.please_input_card);
        } else if (StringUtils.isEmpty(phone.get())) {
            ToastUtils.show(R.string.please_input_phone);
        } else if (!phone.get().matches("^1\\d{10}$")) {
            ToastUtils.show(R.string.bank_phone_toast);
        } else {
            Call<HttpResult> call = ServiceFactory.create(MineService.class).saveBankCard(bankName.get(), cardNo.get(), phone.get());
            CallHelper.showProgress(call);
            call.enqueue(new ApiCallback<HttpResult>() {
                @Override
                public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                    // The server's message is shown as the success toast before the activity
                    // closes.
                    ToastUtils.show(response.body().getMsg());
                    activity.setResult(ActivityResultCodes.BIND_BANK_RESULT);
                    activity.finish();
                }
            });
        }
    }
}
