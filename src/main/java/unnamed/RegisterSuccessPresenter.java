package unnamed;

import android.view.View;

import com.galretix.czqb.common.UrlBuilder;
import com.github.mzule.activityrouter.router.Routers;

/**
 * 注册成功：返回键无效，只能由按钮进入应用
 */
public class RegisterSuccessPresenter {
    private final View successView;

    public RegisterSuccessPresenter(View successView) {
        this.successView = successView;
    }

    public void onNext(View v) {
        Routers.open(successView.getContext(), UrlBuilder.build(String.format("appCommon/main?type=%1$s", 0)));
        ContactUtils.getActivity(successView).finish();
    }
}
