package unnamed;

import android.Manifest;
import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.common.ActivityResultCodes;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.mine.logic.IdCardScanLauncher;
import com.galretix.czqb.module.mine.logic.LivenessLauncher;
import com.galretix.czqb.module.mine.ui.activity.CreditPersonAct;
import com.galretix.czqb.module.mine.viewModel.CreditPersonVM;
import com.github.mzule.activityrouter.router.Routers;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.jalvorix.wireless.tools.utils.ToastUtils;
import com.linkface.idcard.IDCardRecognizer;

/**
 * 身份认证：身份证正反面扫描识别、活体检测、居住地址（地图选点）和定位，提交身份信息
 */
public class CreditPersonViewModel {
    public final ObservableField<String> province = new ObservableField<>();
    public final ObservableField<String> city = new ObservableField<>();
    public final ObservableField<String> district = new ObservableField<>();
    /** 定位坐标 */
    public final ObservableField<String> coordinate = new ObservableField<>();
    public final ObservableField<String> personState = new ObservableField<>();
    public final ObservableField<String> bankCardState = new ObservableField<>();
    public final ObservableField<String> phoneState = new ObservableField<>();
    public final CreditPersonVM personInfo = new CreditPersonVM();
    private final String zhiMaState;

    public CreditPersonViewModel(CreditPersonActBinding binding, String personState, String bankCardState,
                                 String phoneState, String zhiMaState) {
        this.personState.set(personState);
        this.bankCardState.set(bankCardState);
        this.phoneState.set(phoneState);
        this.zhiMaState = zhiMaState;
    }

    /** 更新各项状态，空值不改 */
    public void refresh(String personState, String bankCardState, String phoneState) {
        if (!StringUtils.isEmpty(personState)) {
            this.personState.set(personState);
        }
        if (!StringUtils.isEmpty(bankCardState)) {
            this.bankCardState.set(bankCardState);
        }
        if (!StringUtils.isEmpty(phoneState)) {
            this.phoneState.set(phoneState);
        }
    }

    public void onFrontClick(View view) {
        IdCardScanLauncher.startWithCameraPermission(IDCardRecognizer.Mode.FRONT, "", ContactUtils.getActivity(view),
                CreditPersonAct.REQUEST_FRONT_CARD);
    }

    public void onBackClick(View view) {
        IdCardScanLauncher.startWithCameraPermission(IDCardRecognizer.Mode.BACK, "", ContactUtils.getActivity(view),
                CreditPersonAct.REQUEST_BACK_CARD);
    }

    public void onFaceClick(View view) {
        if (personInfo.getFaceTimeInt() <= 0) {
            ToastUtils.show("活体检测次数已用完");
            return;
        }
        LivenessLauncher.requestCameraPermission(ContactUtils.getActivity(view));
    }

    /** 地图选地址；需要定位权限时先申请（请求码 203，授权后由页面打开地图） */
    public void onAddressClick(View view) {
        Activity activity = ContactUtils.getActivity(view);
        if (ContactUtils.needsRuntimePermission()) {
            activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 203);
        } else {
            Routers.openForResult(activity, UrlBuilder.build("mine/GdMap"), ActivityResultCodes.REQUEST_PICK_LOCATION);
        }
    }

    public void onSubmitClick(View view) {
        if (StringUtils.isEmpty(personInfo.getCardPositive()) || StringUtils.isEmpty(personInfo.getName())) {
            ToastUtils.show("请扫描身份证正面");
        } else if (StringUtils.isEmpty(personInfo.getCardOpposite())) {
            ToastUtils.show("请扫描身份证反面");
        } else if (StringUtils.isEmpty(personInfo.getFaceImg())) {
            ToastUtils.show("请完成人脸识别");
        } else if (StringUtils.isEmpty(personInfo.getAddress())) {
            ToastUtils.show("请选择居住地址");
        } else {
            // TODO(next): 提交身份信息、证件照和活体照到服务端，成功后关闭
        }
    }
}
