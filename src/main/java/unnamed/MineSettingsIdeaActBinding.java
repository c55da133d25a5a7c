package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.SettingsIdeaVM;

public class MineSettingsIdeaActBinding extends ViewDataBinding {
    public final EditText ideaInput;
    private final TextView countView;
    public final TextView submitButton;
    private SettingsIdeaVM mViewModel;
    private long mDirtyFlags = -1;
    /** 输入写回 viewModel.setIdea，随之更新 count 与 enable */
    private final InverseBindingListener ideaChanged = new InverseBindingListener() {
        @Override public void onChange() {
            SettingsIdeaVM vm = mViewModel;
            if (vm != null) {
                vm.setIdea(TextViewBindingAdapter.getTextString(ideaInput));
            }
        }
    };

    public MineSettingsIdeaActBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        Object[] b = mapBindings(c, root, 4, null, null);
        ideaInput = (EditText) b[1];
        countView = (TextView) b[2];
        submitButton = (TextView) b[3];
        for (Object v : b) {
            ((View) v).setTag(null);
        }
        TextViewBindingAdapter.setTextWatcher(ideaInput, null, null, null, ideaChanged);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setViewModel((SettingsIdeaVM) variable);
        return true;
    }

    public void setViewModel(SettingsIdeaVM viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SettingsIdeaVM vm = mViewModel;
        updateRegistration(0, vm);
        if (vm != null) {
            TextViewBindingAdapter.setText(ideaInput, vm.getIdea());
            TextViewBindingAdapter.setText(countView, vm.getCount());
            submitButton.setEnabled(vm.isEnable());
        }
    }

    public static MineSettingsIdeaActBinding bind(View view, DataBindingComponent c) {
        if (!"layout/mine_settings_idea_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineSettingsIdeaActBinding(c, view);
    }
}
