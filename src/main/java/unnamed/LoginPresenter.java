/*
 * Runs a two-step login screen. phone and pwd are observable fields the layout can bind to. onNext
 * moves the view model to the password step once a phone number is entered, and onLogin sends both
 * values through the user service. On success the token and login flag are cached, the user id is
 * recorded, and the hosting activity finishes with RESULT_OK. Register and forgot-password open
 * router paths instead.
 */
package unnamed;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.module.user.viewModel.LoginVM;
import com.galretix.czqb.network.api.UserService;
import com.github.mzule.activityrouter.router.Routers;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 登录：第一步输入手机号，第二步输入密码
 */
public class LoginPresenter {
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> pwd = new ObservableField<>();
    private final LoginVM viewModel = new LoginVM();
    private final View containerView;

    public LoginPresenter(View containerView, UserLoginActBinding binding) {
        this.containerView = containerView;
    }

    public LoginVM getViewModel() {
        return viewModel;
    }

    public void onNext(View v) {
        // An empty phone leaves the screen on the first step.
        if (!StringUtils.isEmpty(phone.get())) {
            viewModel.setStep(false);
        }
    }

    /** 登录成功：缓存登录状态，返回 RESULT_OK */
    public void onLogin(View v) {
        Call<HttpResult<OauthTokenMo>> call = ServiceFactory.create(UserService.class).login(phone.get(), pwd.get());
        CallHelper.showProgress(call);
        call.enqueue(new ApiCallback<HttpResult<OauthTokenMo>>() {
            @Override
            public void onSuccess(Call<HttpResult<OauthTokenMo>> call, Response<HttpResult<OauthTokenMo>> response) {
                saveLogin(response.body().getData());
                // The activity is found from the container view, so the presenter keeps no
                // Activity reference of its own.
                Activity act = ContactUtils.getActivity(containerView);
                // RESULT_OK tells the screen that started login for a result that it succeeded.
                act.setResult(Activity.RESULT_OK);
                act.finish();
            }
        });
    }

    /** 登录状态：token（MainAct）、"isLand"（HomeCtrl）、用户 id */
    public static void saveLogin(OauthTokenMo token) {
        // Static, so it needs no presenter instance; the token is cached as an object, and the
        // flag is stored under the key isLand.
        CacheManager.getInstance().put(token);
        CacheManager.getInstance().put("isLand", true);
        UserManager.getInstance().setUserId(token.getUserId());
    }

    public void onRegister(View v) {
        // The path is turned into a route by UrlBuilder and opened with the router from the
        // clicked view's context.
        Routers.open(v.getContext(), UrlBuilder.build("userInfoManage/register"));
    }

    public void onForgot(View v) {
        Routers.open(v.getContext(), UrlBuilder.build("userInfoManage/forgotPwd"));
    }
}
