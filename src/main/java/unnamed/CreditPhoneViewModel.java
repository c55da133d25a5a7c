package unnamed;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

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
        btnStr.set("30".equals(personState) ? "已认证" : "20".equals(personState) ? "认证中" : "去认证");
        enable.set(!"30".equals(personState) && !"20".equals(personState));
    }

    /** 授权流程以 REQUEST_CREDIT_PHONE 打开，完成时带 RESULT_CREDIT_PHONE_OK 返回 */
    public void onAuthClick(View view) {
        // TODO(next): 取授权页地址后 activity.startActivityForResult(.., ActivityResultCodes.REQUEST_CREDIT_PHONE)
    }
}
