/*
 * Lets the user pick up to three work photos shown in a RecyclerView. Each photo returned by
 * PhotoPickHandler is stored in one of three file slots chosen by the adapter's item count. The
 * same photo path is written into the view model's photoItems list, which grows one empty slot at
 * a time. Back press leaves edit mode before it closes the screen.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.mine.viewModel.CreditWorkPhotoVM;

import java.io.File;

import unnamed.MineCreditWorkPhotoActBinding;
import unnamed.CreditWorkPhotoViewModel;
import unnamed.PhotoPickHandler;
import unnamed.Route;

@Route(value = "mine/creditWorkPhoto")
public class CreditWorkPhotoAct extends BaseActivity {

    private MineCreditWorkPhotoActBinding binding;
    private CreditWorkPhotoViewModel viewModel;
    /**
     * SpacingDecoration applies this as raw pixels, not dp.
     */
    private int itemSpacing = 8;//item之间的间距
    /**
     * The three chosen photo files, filled in order by onFileResult.
     */
    File workPhotoFirst, workPhotoSecond, workPhotoThird;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_credit_work_photo_act);
        binding.recyclerView.addItemDecoration(new SpacingDecoration(itemSpacing));
        viewModel = new CreditWorkPhotoViewModel();
        binding.setViewModel(viewModel);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to PhotoPickHandler; this activity does no request-code
        // filtering of its own.
        PhotoPickHandler.handlePickResult(this, requestCode, resultCode, data, new PhotoPickHandler.PhotoCallback() {
            @Override
            public void onFileResult(File file, String side) {
                int photoItemCount = viewModel.photoItems.size();//集合数量
                int adapterCount = viewModel.adapter.get().getData().size();//适配器图片数量
                // The adapter's current size picks the slot (1 is first, 2 is second, 3 is third).
                // Any other size stores no file, and a slot is set only if the file exists.
                if (adapterCount == 1) {
                    workPhotoFirst = new File(file.getPath());
                    if (workPhotoFirst.exists()) {
                        viewModel.workPhotoInfo.setWorkImgFir(workPhotoFirst);
                    }
                } else if (adapterCount == 2) {
                    workPhotoSecond = new File(file.getPath());
                    if (workPhotoSecond.exists()) {
                        viewModel.workPhotoInfo.setWorkImgSec(workPhotoSecond);
                    }
                } else if (adapterCount == 3) {
                    workPhotoThird = new File(file.getPath());
                    if (workPhotoThird.exists()) {
                        viewModel.workPhotoInfo.setWorkImgThr(workPhotoThird);
                    }
                }
                // The list grows like this: with 1 item, one is appended and item 0 is filled;
                // with 2, one is appended and item 1 is filled; with 3, nothing is appended and
                // item 2 is filled. So the list never passes three entries, and from 4 on nothing
                // changes.
                if (photoItemCount < 4) {
                    if (photoItemCount != 3) {
                        CreditWorkPhotoVM creditWorkPhotoVM = new CreditWorkPhotoVM();
                        creditWorkPhotoVM.setUploadEnable(View.VISIBLE);
                        creditWorkPhotoVM.setIsUpload(View.VISIBLE);
                        viewModel.photoItems.add(creditWorkPhotoVM);
                    }
                    viewModel.photoItems.get(photoItemCount - 1).setUrl(file.getPath());//images的重置
                    viewModel.photoItems.get(photoItemCount - 1).setUploadEnable(View.GONE);
                    viewModel.adapter.get().notifyDataSetChanged();
                }
                // Set after every file result, even when no slot was updated.
                viewModel.uploading.set(true);
            }

            @Override
            public void onBitmapResult(Bitmap bitmap, String side) {

            }


        });
    }

    /**
     * The first back press only leaves edit mode; the second closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (viewModel.editMode.get()) {
            viewModel.editMode.set(false);
        } else {
            finish();
        }
    }

    /**
     * Only the child at layout position 1 gets left and right offsets, so the second item sits
     * spacing pixels, 8 by default, away from each neighbour.
     */
    public class SpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildLayoutPosition(view) == 1) {
                outRect.left = spacing;
                outRect.right = spacing;
            }
        }
    }
}
