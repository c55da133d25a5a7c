/*
 * Sets the authorisation state and score visibility from the caller's arguments, then starts the
 * external auth flow when the button is clicked. The CreditZmxyVM enabled flag gates the click, so
 * a disabled state does nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.galretix.czqb.common.ActivityResultCodes;
import com.galretix.czqb.module.mine.viewModel.CreditZmxyVM;

/**
 * 芝麻信用授权：按钮文字、提示和可否点击随 CreditZmxyVM 的授权状态
 */
public class CreditZmxyViewModel {
    public final CreditZmxyVM viewModel = new CreditZmxyVM();
    private final Activity activity;
    private final View root;

    public CreditZmxyViewModel(Activity activity, View root, String zmxyState, boolean isZmxy) {
        this.activity = activity;
        this.root = root;
        // 没有状态按未授权处理
        viewModel.setIsCredit(zmxyState == null ? "10" : zmxyState);
        // CreditZmxyActBinding turns isVisiable() into VISIBLE or GONE for the score view, so
        // isZmxy decides whether the score is shown.
        viewModel.setVisiable(isZmxy);
    }

    /** 授权流程以 REQUEST_ZMXY 打开，返回 RESULT_ZMXY 和 "code"/"msg" */
    public void onAuthClick(View view) {
        if (!viewModel.isEnable()) {
            return;
        }
        // The flow is started from the activity passed to the constructor, not from the activity
        // of the clicked view.
        CreditPhoneViewModel.startAuth(activity, "zhima", ActivityResultCodes.REQUEST_ZMXY, ActivityResultCodes.RESULT_ZMXY);
    }
}
