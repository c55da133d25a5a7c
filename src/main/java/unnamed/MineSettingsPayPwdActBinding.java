package unnamed;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import com.galretix.czqb.R;
import com.jalvorix.wireless.views.NoDoubleClickButton;
import com.jalvorix.wireless.views.appbar.ToolBar;

/**
 * mine_settings_pay_pwd_act: set the six-digit pay password twice and submit.
 */
public class MineSettingsPayPwdActBinding extends BindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.pwd_edit, 2);
        sViewsWithIds.put(R.id.confirm_edit, 3);
        sViewsWithIds.put(R.id.submit_button, 4);
    }

    public final ToolBar titleBar;
    public final EditText pwdEdit;
    public final EditText confirmEdit;
    public final NoDoubleClickButton submitButton;

    public MineSettingsPayPwdActBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        Object[] b = mapBindings(component, root, 5, null, sViewsWithIds);
        titleBar = (ToolBar) b[1];
        pwdEdit = (EditText) b[2];
        confirmEdit = (EditText) b[3];
        submitButton = (NoDoubleClickButton) b[4];
        setRootTag(root);
    }

    public static MineSettingsPayPwdActBinding bind(View view, DataBindingComponent component) {
        checkTag(view, "mine_settings_pay_pwd_act");
        return new MineSettingsPayPwdActBinding(component, view);
    }
}
