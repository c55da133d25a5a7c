package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class MineCreditWorkPhotoActBinding extends BindingBase implements View.OnClickListener {
    public final RecyclerView recyclerView;
    public final TextView editView;
    public final TextView submitButton;
    private CreditWorkPhotoViewModel mViewModel;

    public MineCreditWorkPhotoActBinding(DataBindingComponent c, View root) {
        super(c, root, 3);
        Object[] b = mapBindings(c, root, 4, null, null);
        recyclerView = (RecyclerView) b[1];
        editView = (TextView) b[2];
        submitButton = (TextView) b[3];
        // 三列：照片最多三张
        recyclerView.setLayoutManager(new GridLayoutManager(root.getContext(), 3));
        editView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        initViews(root, b, 1);
    }

    public static MineCreditWorkPhotoActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "mine_credit_work_photo_act");
        return new MineCreditWorkPhotoActBinding(c, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setViewModel((CreditWorkPhotoViewModel) variable);
        return true;
    }

    public void setViewModel(CreditWorkPhotoViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        CreditWorkPhotoViewModel m = mViewModel;
        if (m == null) {
            return;
        }
        updateRegistration(0, m.adapter);
        updateRegistration(1, m.uploading);
        updateRegistration(2, m.editMode);
        if (recyclerView.getAdapter() != m.adapter.get()) {
            recyclerView.setAdapter(m.adapter.get());
        }
        TextViewBindingAdapter.setText(editView, Boolean.TRUE.equals(m.editMode.get()) ? "完成" : "编辑");
        submitButton.setEnabled(Boolean.TRUE.equals(m.uploading.get()));
    }

    @Override
    public void onClick(View view) {
        CreditWorkPhotoViewModel m = mViewModel;
        if (m == null) {
            return;
        }
        if (view == editView) {
            m.onEditClick(view);
        } else {
            m.onUploadClick(view);
        }
    }
}
