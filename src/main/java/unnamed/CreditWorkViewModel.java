package unnamed;

import android.view.View;

import com.galretix.czqb.common.ActivityResultCodes;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.mine.viewModel.CreditWorkVM;
import com.github.mzule.activityrouter.router.Routers;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.jalvorix.wireless.tools.utils.ToastUtils;

/**
 * 工作信息：单位名称、电话、地图选的地址、工作照（请求码 1，上传完返回 1）
 */
public class CreditWorkViewModel {
    public final CreditWorkVM workInfo = new CreditWorkVM();
    private final String workState;

    public CreditWorkViewModel(CreditWorkActBinding binding, String workState) {
        this.workState = workState;
    }

    public void onAddressClick(View view) {
        Routers.openForResult(ContactUtils.getActivity(view), UrlBuilder.build("mine/GdMap"), ActivityResultCodes.REQUEST_PICK_LOCATION);
    }

    public void onPhotoClick(View view) {
        Routers.openForResult(ContactUtils.getActivity(view), UrlBuilder.build("mine/creditWorkPhoto"), 1);
    }

    public void onSaveClick(View view) {
        if (StringUtils.isEmpty(workInfo.getCompanyName())) {
            ToastUtils.show("请输入单位名称");
        } else if (StringUtils.isEmpty(workInfo.getCompanyPhone())) {
            ToastUtils.show("请输入单位电话");
        } else if (StringUtils.isEmpty(workInfo.getCompanyAddress())) {
            ToastUtils.show("请选择单位地址");
        } else if (!"10".equals(workInfo.getWorkPhoto())) {
            ToastUtils.show("请上传工作照");
        } else {
            // TODO(next): 保存工作信息到服务端，成功后关闭
        }
    }
}
