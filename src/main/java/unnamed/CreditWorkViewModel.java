/*
 * Backs the work-information form. When workState is "30" it prefills workInfo from the server. It
 * opens the map picker and the work-photo screen for results, checks the required fields in a
 * fixed order, and posts the values as the "work" credit entry with a progress indicator and
 * toastAndFinish. save sends whatever workInfo holds at that moment, so the values must already be
 * filled by the form and by the screens it opens.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.galretix.czqb.common.ActivityResultCodes;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.mine.viewModel.CreditWorkVM;
import com.galretix.czqb.network.api.MineService;
import com.github.mzule.activityrouter.router.Routers;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.jalvorix.wireless.tools.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 工作信息：单位名称、电话、地图选的地址、工作照（请求码 1，上传完返回 1）
 */
public class CreditWorkViewModel {
    public final CreditWorkVM workInfo = new CreditWorkVM();
    private final String workState;

    public CreditWorkViewModel(CreditWorkActBinding binding, String workState) {
        this.workState = workState;
        // The saved entry is fetched only when workState equals "30"; any other value, including
        // null, leaves workInfo at its defaults.
        if ("30".equals(workState)) {
            load();
        }
    }

    /** 已认证时带出保存过的内容 */
    private void load() {
        ServiceFactory.create(MineService.class).getCreditInfo("work").enqueue(new ApiCallback<HttpResult<Map<String, String>>>() {
            @Override
            public void onSuccess(Call<HttpResult<Map<String, String>>> call, Response<HttpResult<Map<String, String>>> response) {
                // A null data map leaves every field unchanged. A map that lacks a key sets that
                // field to null.
                Map<String, String> v = response.body().getData();
                if (v != null) {
                    workInfo.setCompanyName(v.get("companyName"));
                    workInfo.setCompanyPhone(v.get("companyPhone"));
                    workInfo.setCompanyAddress(v.get("companyAddress"));
                    workInfo.setAddressDetail(v.get("addressDetail"));
                    workInfo.setCompanyCoordinate(v.get("companyCoordinate"));
                    workInfo.setWorkPhoto(v.get("workPhoto"));
                }
            }
        });
    }

    public void onAddressClick(View view) {
        // The picked location returns to the calling activity under
        // ActivityResultCodes.REQUEST_PICK_LOCATION.
        Routers.openForResult(ContactUtils.getActivity(view), UrlBuilder.build("mine/GdMap"), ActivityResultCodes.REQUEST_PICK_LOCATION);
    }

    public void onPhotoClick(View view) {
        // Request code 1 pairs with the result code 1 that CreditWorkPhotoViewModel sets once all
        // of its uploads finish.
        Routers.openForResult(ContactUtils.getActivity(view), UrlBuilder.build("mine/creditWorkPhoto"), 1);
    }

    public void onSaveClick(View view) {
        // Checks run in order and only the first failure is shown. For example, with both name and
        // phone empty, only the name message appears. The photo check passes only when
        // getWorkPhoto() equals "10".
        if (StringUtils.isEmpty(workInfo.getCompanyName())) {
            ToastUtils.show("请输入单位名称");
        } else if (StringUtils.isEmpty(workInfo.getCompanyPhone())) {
            ToastUtils.show("请输入单位电话");
        } else if (StringUtils.isEmpty(workInfo.getCompanyAddress())) {
            ToastUtils.show("请选择单位地址");
        } else if (!"10".equals(workInfo.getWorkPhoto())) {
            ToastUtils.show("请上传工作照");
        } else {
            save(ContactUtils.getActivity(view));
        }
    }

    private void save(final Activity activity) {
        Map<String, String> values = new HashMap<>();
        // The four fields that onSaveClick has already checked are always put. The two optional
        // fields go through putIfSet.
        values.put("companyName", workInfo.getCompanyName());
        values.put("companyPhone", workInfo.getCompanyPhone());
        values.put("companyAddress", workInfo.getCompanyAddress());
        values.put("workPhoto", workInfo.getWorkPhoto());
        putIfSet(values, "addressDetail", workInfo.getAddressDetail());
        putIfSet(values, "companyCoordinate", workInfo.getCompanyCoordinate());
        Call<HttpResult> call = ServiceFactory.create(MineService.class).saveCredit("work", values);
        CallHelper.showProgress(call);
        call.enqueue(ApiCallback.toastAndFinish(activity));
    }

    /** 表单不带空值（null 或空串） */
    static void putIfSet(Map<String, String> values, String key, String value) {
        if (!StringUtils.isEmpty(value)) {
            values.put(key, value);
        }
    }
}
