/*
 * Holds the state and actions for the identity check: the located province, city, district and
 * coordinate, three status strings, and personInfo with the scanned card data, image paths and
 * face result. Clicks from the binding start card scanning, the liveness check or map picking.
 * Each uses the activity found from the clicked view and a request code that the activity handles.
 * Submission checks the steps in screen order, uploads the front, back and face images one after
 * another, then sends every field with the returned image URLs under the "person" type. personInfo
 * and the region fields are filled outside the methods here, and this class only reads them when
 * it submits.
 */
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
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.network.api.MineService;
import com.github.mzule.activityrouter.router.Routers;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.jalvorix.wireless.tools.utils.ToastUtils;
import com.linkface.idcard.IDCardRecognizer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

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
    /**
     * A plain field rather than an observable, so changing it notifies no binding.
     */
    private String zhiMaState;

    public CreditPersonViewModel(CreditPersonActBinding binding, String personState, String bankCardState,
                                 String phoneState, String zhiMaState) {
        this.personState.set(personState);
        this.bankCardState.set(bankCardState);
        this.phoneState.set(phoneState);
        this.zhiMaState = zhiMaState;
        // 长按证件照：拍照或相册取图后裁剪（相机权限请求码 1111，授权后由页面弹出选择）
        final View front = binding.frontImage;
        // One listener serves both card images. It compares the pressed view with front to decide
        // the side, then asks for camera permission.
        View.OnLongClickListener pick = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The side is stored before the permission request, so it is already set when the
                // later crop result is handled.
                CropResultHandler.setSide(v == front ? "front" : "back");
                ContactUtils.getActivity(v).requestPermissions(new String[]{Manifest.permission.CAMERA}, 1111);
                // Returning true consumes the long press, so no click is delivered after it.
                return true;
            }
        };
        front.setOnLongClickListener(pick);
        binding.backImage.setOnLongClickListener(pick);
    }

    /** 更新身份、银行卡与芝麻信用状态，空值不改（phoneState 带的是识别服务地址，不在此更新） */
    public void refresh(String personState, String bankCardState, String zhiMaState) {
        // For example, refresh(null, "30", "") changes only bankCardState.
        if (!StringUtils.isEmpty(personState)) {
            this.personState.set(personState);
        }
        if (!StringUtils.isEmpty(bankCardState)) {
            this.bankCardState.set(bankCardState);
        }
        if (!StringUtils.isEmpty(zhiMaState)) {
            this.zhiMaState = zhiMaState;
        }
    }

    public void onFrontClick(View view) {
        // Front and back differ only in mode and request code. The activity tells their results
        // apart by REQUEST_FRONT_CARD and REQUEST_BACK_CARD.
        IdCardScanLauncher.startWithCameraPermission(IDCardRecognizer.Mode.FRONT, "", ContactUtils.getActivity(view),
                CreditPersonAct.REQUEST_FRONT_CARD);
    }

    public void onBackClick(View view) {
        IdCardScanLauncher.startWithCameraPermission(IDCardRecognizer.Mode.BACK, "", ContactUtils.getActivity(view),
                CreditPersonAct.REQUEST_BACK_CARD);
    }

    public void onFaceClick(View view) {
        // A count of zero or below shows a toast and returns before any permission is asked.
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
            // With no permission step needed, the map opens directly, and the picked place returns
            // as a REQUEST_PICK_LOCATION result.
            Routers.openForResult(activity, UrlBuilder.build("mine/GdMap"), ActivityResultCodes.REQUEST_PICK_LOCATION);
        }
    }

    public void onSubmitClick(View view) {
        // Checks stop at the first missing step, so only one toast appears. The front step counts
        // as done only when both the image and the recognized name exist.
        if (StringUtils.isEmpty(personInfo.getCardPositive()) || StringUtils.isEmpty(personInfo.getName())) {
            ToastUtils.show("请扫描身份证正面");
        } else if (StringUtils.isEmpty(personInfo.getCardOpposite())) {
            ToastUtils.show("请扫描身份证反面");
        } else if (StringUtils.isEmpty(personInfo.getFaceImg())) {
            ToastUtils.show("请完成人脸识别");
        } else if (StringUtils.isEmpty(personInfo.getAddress())) {
            ToastUtils.show("请选择居住地址");
        } else {
            CallHelper.showLoading(null, "提交中...");
            // The path order, front then back then face, fixes the URL order that save reads as
            // urls.get(0), get(1) and get(2). The list starts empty.
            upload(ContactUtils.getActivity(view), new String[]{personInfo.getCardPositive(), personInfo.getCardOpposite(),
                    personInfo.getFaceImg()}, new ArrayList<String>());
        }
    }

    /** 依次上传证件照和活体照，都有地址后保存身份信息 */
    private void upload(final Activity activity, final String[] paths, final List<String> urls) {
        // urls.size() counts finished uploads and is also the index of the next path. When it
        // reaches paths.length, save runs once. For example, after two successes paths[2], the
        // face image, is uploaded next.
        if (urls.size() == paths.length) {
            save(activity, urls);
            return;
        }
        // Each path is a local file, sent as the multipart field "file" with type image/jpeg.
        File file = new File(paths[urls.size()]);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        ServiceFactory.create(MineService.class).uploadImage(part).enqueue(new ApiCallback<HttpResult<RtnBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<RtnBean>> call, Response<HttpResult<RtnBean>> response) {
                // The returned URL is appended before recursing, so the uploads run strictly one
                // at a time in path order.
                urls.add(response.body().getData().getUrl());
                upload(activity, paths, urls);
            }

            @Override
            public void onComplete(Call<HttpResult<RtnBean>> call, Response<HttpResult<RtnBean>> response) {
                // 加载框留到保存结束
            }
        });
    }

    private void save(final Activity activity, List<String> urls) {
        CreditPersonVM p = personInfo;
        // Keys and values alternate in this array: even indices are keys and the following odd
        // index is the value.
        String[] kv = {"realName", p.getName(), "idNo", p.getCardNo(), "sex", p.getSex(), "nation", p.getNational(),
                "idAddr", p.getIdAddr(), "authority", p.getStrAuthority(), "address", p.getAddress(),
                "addressDetail", p.getAddressDetail(), "province", province.get(), "city", city.get(),
                "district", district.get(), "coordinate", coordinate.get(), "frontImg", urls.get(0),
                "backImg", urls.get(1), "faceImg", urls.get(2)};
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            // Null values are skipped. For example, an unset coordinate leaves the "coordinate"
            // key out of the map entirely.
            if (kv[i + 1] != null) {
                values.put(kv[i], kv[i + 1]);
            }
        }
        ServiceFactory.create(MineService.class).saveCredit("person", values).enqueue(ApiCallback.toastAndFinish(activity));
    }
}
