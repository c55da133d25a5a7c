/*
 * Sets the carrier-auth button from a status code. On click it fetches a third-party auth page
 * address and opens it in PartnerAuthActivity. startAuth is static and takes the type, request
 * code and result code as arguments, so it uses no instance state.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.common.ActivityResultCodes;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;

import partner.PartnerAuthActivity;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 手机运营商认证：按认证状态显示按钮，点按钮进入运营商授权流程
 */
public class CreditPhoneViewModel {
    public final ObservableField<String> btnStr = new ObservableField<>();
    public final ObservableField<Boolean> enable = new ObservableField<>();
    private final Activity activity;
    private final String personState;
    private final boolean isPhone;
    private final boolean types;

    public CreditPhoneViewModel(Activity activity, String personState, boolean isPhone, boolean types) {
        this.activity = activity;
        this.personState = personState;
        this.isPhone = isPhone;
        this.types = types;
        // "30" shows the verified label and "20" the in-progress label. Any other value, including
        // null, shows the start label, so "10" gives "去认证".
        btnStr.set("30".equals(personState) ? "已认证" : "20".equals(personState) ? "认证中" : "去认证");
        // The button is enabled exactly when the start label is shown, that is for any code other
        // than "30" and "20".
        enable.set(!"30".equals(personState) && !"20".equals(personState));
    }

    /** 授权流程以 REQUEST_CREDIT_PHONE 打开，完成时带 RESULT_CREDIT_PHONE_OK 返回 */
    public void onAuthClick(View view) {
        startAuth(activity, "phone", ActivityResultCodes.REQUEST_CREDIT_PHONE, ActivityResultCodes.RESULT_CREDIT_PHONE_OK);
    }

    /** 取第三方授权页地址后打开授权页，授权页完成时以 resultCode 返回 */
    static void startAuth(final Activity activity, String type, final int requestCode, final int resultCode) {
        // Only onSuccess is overridden, so the auth page opens only after the address request
        // succeeds.
        ServiceFactory.create(MineService.class).getAuthUrl(type).enqueue(new ApiCallback<HttpResult<RtnBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<RtnBean>> call, Response<HttpResult<RtnBean>> response) {
                // The auth page receives the address and resultCode as extras. requestCode is the
                // one passed to startActivityForResult.
                Intent intent = new Intent(activity, PartnerAuthActivity.class)
                        .putExtra("url", response.body().getData().getUrl())
                        .putExtra("resultCode", resultCode);
                activity.startActivityForResult(intent, requestCode);
            }
        });
    }
}
