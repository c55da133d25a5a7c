/*
 * Binds one work-photo cell. setViewModel stores the view model and invalidates. bindViews loads
 * the photo URL through ImageBinder and sets the visibility of the photo, add, delete and complete
 * views. Three of the visibilities come straight from the view model; only the delete button's is
 * worked out here.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import com.galretix.czqb.module.mine.viewModel.CreditWorkPhotoVM;

/** 工作照一格：照片、添加、删除、已上传标记 */
public class ListItemWorkPhotoBinding extends BindingBase {
    public final ImageView photoView;
    public final View addView;
    public final View deleteView;
    public final View completeView;
    private CreditWorkPhotoVM mViewModel;

    public ListItemWorkPhotoBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        Object[] b = mapBindings(c, root, 5, null, null);
        photoView = (ImageView) b[1];
        addView = (View) b[2];
        deleteView = (View) b[3];
        completeView = (View) b[4];
        initViews(root, b, 1);
    }

    public static ListItemWorkPhotoBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "list_item_work_photo");
        return new ListItemWorkPhotoBinding(c, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 56) {
            return false;
        }
        setViewModel((CreditWorkPhotoVM) variable);
        return true;
    }

    public void setViewModel(CreditWorkPhotoVM viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        CreditWorkPhotoVM m = mViewModel;
        updateRegistration(0, m);
        // With no view model, nothing is loaded and all visibilities stay as they were.
        if (m == null) {
            return;
        }
        ImageBinder.loadImage(photoView, m.getUrl(), null, null);
        // getIsUpload, getUploadEnable and getIsComplete go straight into setVisibility, so they
        // return View visibility ints, not booleans.
        photoView.setVisibility(m.getIsUpload());
        addView.setVisibility(m.getUploadEnable());
        // Delete shows only when there is a URL; a cell with no photo yet has a null URL and its
        // delete view is GONE.
        deleteView.setVisibility(m.getUrl() == null ? View.GONE : View.VISIBLE);
        completeView.setVisibility(m.getIsComplete());
    }
}
