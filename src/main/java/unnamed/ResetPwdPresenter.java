package unnamed;

import android.databinding.ObservableField;
import android.view.View;

/**
 * 修改登录密码（已登录）：原密码、新密码、确认新密码
 */
public class ResetPwdPresenter {
    public final ObservableField<String> pwdOld = new ObservableField<>();
    public final ObservableField<String> pwdNew = new ObservableField<>();
    public final ObservableField<String> pwdConfirm = new ObservableField<>();

    /** 提交修改 */
    public void onSubmit(View v) {
    }
}
