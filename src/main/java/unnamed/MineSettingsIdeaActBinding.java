package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.SettingsIdeaVM;

/**
 * mine_settings_idea_act：意见内容（双向）、字数与提交按钮（变量 133: SettingsIdeaVM）
 */
public class MineSettingsIdeaActBinding extends BindingBase {
    private final EditText ideaInput;
    private final TextView countView;
    public final TextView submitButton;
    private SettingsIdeaVM mViewModel;

    public MineSettingsIdeaActBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        Object[] b = mapBindings(c, root, 4, null, null);
        ideaInput = (EditText) b[1];
        countView = (TextView) b[2];
        submitButton = (TextView) b[3];
        initViews(root, b, 0);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setViewModel((SettingsIdeaVM) variable);
        return true;
    }

    public void setViewModel(final SettingsIdeaVM viewModel) {
        mViewModel = viewModel;
        updateRegistration(0, viewModel);
        TextViewBindingAdapter.setTextWatcher(ideaInput, null, null, null, new InverseBindingListener() {
            @Override public void onChange() {
                viewModel.setIdea(TextViewBindingAdapter.getTextString(ideaInput));
            }
        });
        invalidateAll();
    }

    @Override protected void bindViews() {
        SettingsIdeaVM vm = mViewModel;
        if (vm != null) {
            TextViewBindingAdapter.setText(ideaInput, vm.getIdea());
            TextViewBindingAdapter.setText(countView, vm.getCount());
            submitButton.setEnabled(vm.isEnable());
        }
    }

    public static MineSettingsIdeaActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "mine_settings_idea_act");
        return new MineSettingsIdeaActBinding(c, view);
    }
}
