package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * mine_frag_new：没有变量
 */
public class MineFragNewBinding extends BindingBase {
    public MineFragNewBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    public static MineFragNewBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "mine_frag_new");
        return new MineFragNewBinding(c, view);
    }
}
