package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * mine_card_act: a layout without variables.
 */
public class MineCardActBinding extends BindingBase {

    public MineCardActBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    public static MineCardActBinding bind(View view, DataBindingComponent component) {
        checkTag(view, "mine_card_act");
        return new MineCardActBinding(component, view);
    }
}
