package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.module.user.ui.activity.RegisterAct;
import com.galretix.czqb.network.api.UserService;
import com.github.mzule.activityrouter.router.Routers;
import com.jalvorix.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 注册：手机号、短信验证码、密码、邀请码（路由参数 id），地址与经纬度（"经度,纬度"）由 RegisterAct 定位填入
 */
public class RegisterPresenter {
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> pwd = new ObservableField<>();
    public final ObservableField<String> invitationCode = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> coordinates = new ObservableField<>();
    private final UserRegisterActBinding binding;
    private final RegisterAct act;

    public RegisterPresenter(UserRegisterActBinding binding, String id, RegisterAct act) {
        this.binding = binding;
        this.act = act;
        invitationCode.set(id);
    }

    /** 发送短信验证码，成功后 TimeButton 开始倒计时 */
    public void onSendCode(View v) {
        ServiceFactory.create(UserService.class).sendSms(phone.get(), "register").enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                binding.timeButton.startCountdown();
            }
        });
    }

    /** 注册成功后打开 userInfoManage/registerSucceed */
    public void onRegister(View v) {
        Call<HttpResult<OauthTokenMo>> call = ServiceFactory.create(UserService.class).register(phone.get(), pwd.get(),
                code.get(), invitationCode.get(), address.get(), coordinates.get());
        CallHelper.showProgress(call);
        call.enqueue(new ApiCallback<HttpResult<OauthTokenMo>>() {
            @Override
            public void onSuccess(Call<HttpResult<OauthTokenMo>> call, Response<HttpResult<OauthTokenMo>> response) {
                LoginPresenter.saveLogin(response.body().getData());
                Routers.open(act, UrlBuilder.build("userInfoManage/registerSucceed"));
                act.finish();
            }
        });
    }
}
