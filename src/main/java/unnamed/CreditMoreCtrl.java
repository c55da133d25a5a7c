package unnamed;

import android.view.View;

import com.galretix.czqb.module.mine.viewModel.CreditMoreVM;

/**
 * 其他信用资料：QQ、微信、淘宝必填，邮箱选填
 */
public class CreditMoreCtrl {
    public final CreditMoreVM viewModel = new CreditMoreVM();

    public void onSaveClick(View view) {
        if (!viewModel.isEnable()) {
            return;
        }
        // TODO(next): 保存到服务端，成功后提示并关闭
    }
}
