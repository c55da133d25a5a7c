package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * mine_settings_act：没有变量
 */
public class MineSettingsActBinding extends BindingBase {
    public MineSettingsActBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    public static MineSettingsActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "mine_settings_act");
        return new MineSettingsActBinding(c, view);
    }
}
