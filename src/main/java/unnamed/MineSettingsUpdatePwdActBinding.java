package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/** mine_settings_update_pwd_act：没有变量与绑定的视图 */
public class MineSettingsUpdatePwdActBinding extends ViewDataBinding {
    public MineSettingsUpdatePwdActBinding(DataBindingComponent c, View root) {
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

    public static MineSettingsUpdatePwdActBinding bind(View view, DataBindingComponent c) {
        if (!"layout/mine_settings_update_pwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineSettingsUpdatePwdActBinding(c, view);
    }
}
