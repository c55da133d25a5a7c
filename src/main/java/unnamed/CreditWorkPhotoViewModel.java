/*
 * Holds the work-photo screen's slot list, edit toggle and upload flag, and uploads the chosen
 * photos one request at a time. The constructor seeds photoItems with one add slot and hands that
 * same list instance to the adapter, together with a CreditWorkPhotoCtrl built around this object.
 * onUploadClick collects the non-null files from workPhotoInfo and starts upload at index 0. Each
 * success callback marks slot index complete and calls upload with the next index, so a request
 * starts only after the one before it has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.module.mine.viewModel.CreditWorkPhotoAdapter;
import com.galretix.czqb.module.mine.viewModel.CreditWorkPhotoInfo;
import com.galretix.czqb.module.mine.viewModel.CreditWorkPhotoVM;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 工作照：最多三张，末尾是添加格；编辑模式下可删除；上传成功后以结果码 1 返回
 */
public class CreditWorkPhotoViewModel {
    public final List<CreditWorkPhotoVM> photoItems = new ArrayList<>();
    public final ObservableField<CreditWorkPhotoAdapter> adapter = new ObservableField<>();
    public final CreditWorkPhotoInfo workPhotoInfo = new CreditWorkPhotoInfo();
    /** 有待上传的照片 */
    public final ObservableField<Boolean> uploading = new ObservableField<>(false);
    public final ObservableField<Boolean> editMode = new ObservableField<>(false);

    public CreditWorkPhotoViewModel() {
        // The list always begins with exactly one add slot, before any photo exists.
        photoItems.add(newAddSlot());
        adapter.set(new CreditWorkPhotoAdapter(photoItems, new CreditWorkPhotoCtrl(this)));
    }

    /** 添加格：显示添加按钮，没有照片 */
    static CreditWorkPhotoVM newAddSlot() {
        CreditWorkPhotoVM slot = new CreditWorkPhotoVM();
        slot.setUploadEnable(View.VISIBLE);
        slot.setIsUpload(View.VISIBLE);
        return slot;
    }

    public void onEditClick(View view) {
        editMode.set(!editMode.get());
    }

    public void onUploadClick(View view) {
        // Returns at once while uploading is false, which is its initial value.
        if (!uploading.get()) {
            return;
        }
        List<File> files = new ArrayList<>();
        // Null images are skipped, so the list is compacted: with only the first and third image
        // set, files has two entries, at indices 0 and 1.
        for (File file : new File[]{workPhotoInfo.getWorkImgFir(), workPhotoInfo.getWorkImgSec(), workPhotoInfo.getWorkImgThr()}) {
            if (file != null) {
                files.add(file);
            }
        }
        upload(ContactUtils.getActivity(view), files, 0);
    }

    /** 逐张上传，第 index 张对应第 index 格；全部完成后以结果码 1 关闭 */
    private void upload(final Activity activity, final List<File> files, final int index) {
        // Reaching files.size() ends the chain. With an empty list this happens on the very first
        // call, so the screen closes with result 1 without sending any request.
        if (index == files.size()) {
            activity.setResult(1);
            activity.finish();
            return;
        }
        File file = files.get(index);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        ServiceFactory.create(MineService.class).uploadImage(part).enqueue(new ApiCallback<HttpResult<RtnBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<RtnBean>> call, Response<HttpResult<RtnBean>> response) {
                photoItems.get(index).setIsComplete(View.VISIBLE);
                // Only this success callback continues the chain; nothing else shown here calls
                // upload again.
                upload(activity, files, index + 1);
            }
        });
    }
}
