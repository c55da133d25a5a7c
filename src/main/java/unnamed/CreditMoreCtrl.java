/*
 * Submits the QQ, WeChat, Taobao and email values held in its CreditMoreVM under the "more" type,
 * and does nothing while the model's isEnable is false.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.galretix.czqb.module.mine.viewModel.CreditMoreVM;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 其他信用资料：QQ、微信、淘宝必填，邮箱选填
 */
public class CreditMoreCtrl {
    public final CreditMoreVM viewModel = new CreditMoreVM();

    public void onSaveClick(View view) {
        if (!viewModel.isEnable()) {
            return;
        }
        final Activity activity = ContactUtils.getActivity(view);
        Map<String, String> values = new HashMap<>();
        values.put("qq", viewModel.getQq());
        values.put("wechat", viewModel.getWechat());
        values.put("taobao", viewModel.getTaobao());
        // Email goes through CreditWorkViewModel.putIfSet, while the other three fields are always
        // put.
        CreditWorkViewModel.putIfSet(values, "email", viewModel.getEmail());
        Call<HttpResult> call = ServiceFactory.create(MineService.class).saveCredit("more", values);
        // The call is handed to showProgress before it is queued. Its result goes to
        // ApiCallback.toastAndFinish with the activity found from the clicked view.
        CallHelper.showProgress(call);
        call.enqueue(ApiCallback.toastAndFinish(activity));
    }
}
