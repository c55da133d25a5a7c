package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.module.mine.viewModel.CreditWorkPhotoVM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 工作照格子的点击：添加格选图，点照片进入编辑模式，编辑模式下点删除移除该照片
 */
public class CreditWorkPhotoCtrl {
    public PhotoClickListener clickListener;
    private final CreditWorkPhotoViewModel viewModel;

    public CreditWorkPhotoCtrl(CreditWorkPhotoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public class PhotoClickListener implements View.OnClickListener {
        private CreditWorkPhotoVM object;
        private int position;

        public void setObject(CreditWorkPhotoVM object) {
            this.object = object;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.work_photo_add) {
                // 选图结果由 CreditWorkPhotoAct 交给 PhotoPickHandler
                ContactUtils.getActivity(view).startActivityForResult(
                        new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 0);
            } else if (id == R.id.work_photo_delete) {
                if (viewModel.editMode.get()) {
                    delete(object);
                }
            } else if (object.getUrl() != null) {
                viewModel.editMode.set(true);
            }
        }
    }

    private void delete(CreditWorkPhotoVM item) {
        List<CreditWorkPhotoVM> items = viewModel.photoItems;
        items.remove(item);
        List<File> files = new ArrayList<>();
        for (CreditWorkPhotoVM vm : items) {
            if (vm.getUrl() != null) {
                files.add(new File(vm.getUrl()));
            }
        }
        // 照片前移，没有添加格时补一个
        if (items.isEmpty() || items.get(items.size() - 1).getUrl() != null) {
            items.add(CreditWorkPhotoViewModel.newAddSlot());
        }
        viewModel.workPhotoInfo.setWorkImgFir(files.size() > 0 ? files.get(0) : null);
        viewModel.workPhotoInfo.setWorkImgSec(files.size() > 1 ? files.get(1) : null);
        viewModel.workPhotoInfo.setWorkImgThr(files.size() > 2 ? files.get(2) : null);
        viewModel.uploading.set(!files.isEmpty());
        if (files.isEmpty()) {
            viewModel.editMode.set(false);
        }
        viewModel.adapter.get().notifyDataSetChanged();
    }
}
