/*
 * Fund verification built on the phone-verification view model. The constructor passes the given
 * state with null and both flags false. The auth click starts the shared authorization flow under
 * the key "fund".
 */
package unnamed;

import android.view.View;

import com.galretix.czqb.common.ActivityResultCodes;

/**
 * 公积金认证：按认证状态显示按钮（同手机认证），点按钮进入公积金授权流程
 */
public class CreditAccumulationFundViewModel extends CreditPhoneViewModel {

    public CreditAccumulationFundViewModel(String state) {
        super(null, state, false, false);
    }

    /** 授权流程以 ACCUMULATION_FUND_REQUEST 打开，完成时带 ACCUMULATION_FUND_RESULT 返回 */
    @Override
    public void onAuthClick(View view) {
        startAuth(ContactUtils.getActivity(view), "fund", ActivityResultCodes.ACCUMULATION_FUND_REQUEST, ActivityResultCodes.ACCUMULATION_FUND_RESULT);
    }
}
