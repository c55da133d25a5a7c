package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * mine_settings_update_pwd_act：没有变量
 */
public class MineSettingsUpdatePwdActBinding extends BindingBase {
    public MineSettingsUpdatePwdActBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    public static MineSettingsUpdatePwdActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "mine_settings_update_pwd_act");
        return new MineSettingsUpdatePwdActBinding(c, view);
    }
}
