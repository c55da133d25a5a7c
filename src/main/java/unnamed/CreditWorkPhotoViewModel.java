package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.module.mine.viewModel.CreditWorkPhotoAdapter;
import com.galretix.czqb.module.mine.viewModel.CreditWorkPhotoInfo;
import com.galretix.czqb.module.mine.viewModel.CreditWorkPhotoVM;

import java.util.ArrayList;
import java.util.List;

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
        if (!uploading.get()) {
            return;
        }
        // TODO(next): 上传 workPhotoInfo 的照片，成功后 setResult(1) 并关闭
    }
}
