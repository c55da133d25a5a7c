package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.common.ActivityResultCodes;

/**
 * 公积金认证：按认证状态显示按钮，点按钮进入公积金授权流程
 */
public class CreditAccumulationFundViewModel {
    public final ObservableField<String> btnStr = new ObservableField<>();
    public final ObservableField<Boolean> enable = new ObservableField<>();
    private final String state;

    public CreditAccumulationFundViewModel(String state) {
        this.state = state;
        // "20" 认证中、"30" 已认证时不能再发起
        btnStr.set("30".equals(state) ? "已认证" : "20".equals(state) ? "认证中" : "去认证");
        enable.set(!"30".equals(state) && !"20".equals(state));
    }

    /** 授权流程以 ACCUMULATION_FUND_REQUEST 打开，完成时带 ACCUMULATION_FUND_RESULT 返回 */
    public void onAuthClick(View view) {
        CreditPhoneViewModel.startAuth(ContactUtils.getActivity(view), "fund", ActivityResultCodes.ACCUMULATION_FUND_REQUEST, ActivityResultCodes.ACCUMULATION_FUND_RESULT);
    }
}
