/*
 * Shows a list of photo view models in data-bound rows and wires three views of each row to a
 * listener created on the controller. getItemView inflates the binding and tags it onto the row
 * root, the holder reads that tag back, and convert fills it for each item.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.R;
import com.galretix.czqb.common.BaseRecyclerAdapter;

import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.CreditWorkPhotoCtrl;
import unnamed.ListItemWorkPhotoBinding;

public class CreditWorkPhotoAdapter extends BaseRecyclerAdapter<CreditWorkPhotoVM, CreditWorkPhotoAdapter.CreditWorkPhotoHolder> {
    CreditWorkPhotoCtrl ctrl;
    public CreditWorkPhotoAdapter(List<CreditWorkPhotoVM> photos, CreditWorkPhotoCtrl ctrl) {
        super(photos);
        this.ctrl = ctrl;
    }

    @Override
    protected void convert(CreditWorkPhotoHolder holder, CreditWorkPhotoVM data) {
        ListItemWorkPhotoBinding binding = holder.getBinding();
        binding.setViewModel(data);
        // A fresh listener is made for each bind and written into the shared ctrl.clickListener
        // field. That field holds the listener of the last bound row, while each row's views keep
        // their own.
        ctrl.clickListener = ctrl.new PhotoClickListener();
        ctrl.clickListener.setObject(data);
        ctrl.clickListener.setPosition(getItemPosition(data));
        binding.photoView.setOnClickListener(ctrl.clickListener);
        binding.addView.setOnClickListener(ctrl.clickListener);
        binding.deleteView.setOnClickListener(ctrl.clickListener);
        // Applies the new view model at once instead of on the next frame, so a recycled row
        // doesn't briefly show the previous item.
        binding.executePendingBindings();
    }

    @Override
    protected CreditWorkPhotoHolder createBaseViewHolder(View view) {
        return new CreditWorkPhotoHolder(view);
    }

    public class CreditWorkPhotoHolder extends BaseViewHolder{
        public CreditWorkPhotoHolder(View itemView) {
            super(itemView);
        }
        public ListItemWorkPhotoBinding getBinding() {
            // Only rows built through the databinding path in getItemView carry this tag. Rows
            // from the fallback inflate have none.
            return (ListItemWorkPhotoBinding) getConvertView().getTag(R.id.photo_item);
        }
    }

    /**
     * 重写getItemView方法实现databinding绑定操作
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        View view;
        ListItemWorkPhotoBinding binding;
        binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.list_item_work_photo, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        view = binding.getRoot();
        view.setTag(R.id.photo_item,binding);
        return view;
    }
}
