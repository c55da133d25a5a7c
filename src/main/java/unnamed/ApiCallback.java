/*
 * Retrofit callback base that sorts each received response into onSuccess or onFailure and then
 * always calls onComplete; both onFailure and onComplete hide the global loading dialog.
 * Subclasses override onSuccess, and toastAndFinish supplies a ready-made success handler that
 * toasts the server message and finishes the Activity.
 */
package unnamed;

import android.app.Activity;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.exception.ApiException;
import com.jalvorix.wireless.tools.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 请求回调分发：成功（code 200，及 401：由调用方自行判断）进 onSuccess，服务端错误包装成
 * ApiException 进 onFailure，收到响应后再调用 onComplete
 */
public abstract class ApiCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        // HTTP errors and empty bodies become an HttpResult with the status code and message, so
        // onFailure can always show a message.
        if (!response.isSuccessful() || body == null) {
            onFailure(call, new ApiException(new HttpResult<>(response.code(), response.message(), null)));
        } else if (body instanceof HttpResult && !reachesSuccess(((HttpResult) body).getCode())) {
            onFailure(call, new ApiException((HttpResult) body));
        } else {
            onSuccess(call, response);
        }
        // Runs after either branch, so on failure hideLoading is posted twice; the second post
        // finds dialog null and does nothing.
        onComplete(call, response);
    }

    /** 200 成功；401 也交给 onSuccess，由调用方判断（如支付密码错误） */
    static boolean reachesSuccess(int code) {
        return code == 200 || code == 401;
    }

    public void onSuccess(Call<T> call, Response<T> response) {
    }

    /**
     * Retrofit also calls this directly for transport errors such as timeouts; then onComplete is
     * not called and the generic network message is shown.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        CallHelper.hideLoading();
        ToastUtils.show(t instanceof ApiException ? ((ApiException) t).getResult().getMsg() : "网络异常，请稍后重试");
    }

    public void onComplete(Call<T> call, Response<T> response) {
        CallHelper.hideLoading();
    }

    /** 成功后提示服务端消息并关闭页面 */
    public static ApiCallback<HttpResult> toastAndFinish(final Activity activity) {
        return new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The body is non-null here because onSuccess is reached only after the null check
                // in onResponse.
                ToastUtils.show(response.body().getMsg());
                activity.finish();
            }
        };
    }
}
