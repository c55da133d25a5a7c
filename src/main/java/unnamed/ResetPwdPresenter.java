/*
 * Holds the three password fields filled by the change-password layout and sends the old and new
 * values as one change-password call with a progress indicator.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.network.api.UserService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.jalvorix.wireless.tools.utils.ToastUtils;

import retrofit2.Call;

/**
 * 修改登录密码（已登录）：原密码、新密码、确认新密码
 */
public class ResetPwdPresenter {
    public final ObservableField<String> pwdOld = new ObservableField<>();
    public final ObservableField<String> pwdNew = new ObservableField<>();
    public final ObservableField<String> pwdConfirm = new ObservableField<>();

    /** 提交修改，成功后关闭 */
    public void onSubmit(final View v) {
        // The match is checked only when a new password was entered; for example, new "" with
        // confirm "abc" skips the toast and goes straight to the request.
        if (!StringUtils.isEmpty(pwdNew.get()) && !pwdNew.get().equals(pwdConfirm.get())) {
            ToastUtils.show("两次输入的密码不一致");
            return;
        }
        Call<HttpResult> call = ServiceFactory.create(UserService.class).changePwd(pwdOld.get(), pwdNew.get());
        CallHelper.showProgress(call);
        // The activity is resolved from the clicked view and handed to ApiCallback.toastAndFinish,
        // which handles the reply.
        call.enqueue(ApiCallback.toastAndFinish(ContactUtils.getActivity(v)));
    }
}
