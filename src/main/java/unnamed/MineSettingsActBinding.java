package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/** mine_settings_act：没有变量与绑定的视图 */
public class MineSettingsActBinding extends ViewDataBinding {
    public MineSettingsActBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() {
    }

    @Override public boolean hasPendingBindings() {
        return false;
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override protected void executeBindings() {
    }

    public static MineSettingsActBinding bind(View view, DataBindingComponent c) {
        if (!"layout/mine_settings_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineSettingsActBinding(c, view);
    }
}
