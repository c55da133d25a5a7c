package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.czqb.R;

/**
 * mine_frag：登录用户的手机号与 item_mine 行的容器（变量 80: phone）
 */
public class MineFragBinding extends BindingBase {
    private final TextView phoneView;
    public final LinearLayout rowsLayout;

    public MineFragBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        Object[] b = mapBindings(c, root, 3, null, null);
        phoneView = (TextView) b[1];
        rowsLayout = (LinearLayout) b[2];
        initViews(root, b, 0);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        if (variableId != 80) {
            return false;
        }
        setPhone((String) variable);
        return true;
    }

    public void setPhone(String phone) {
        TextViewBindingAdapter.setText(phoneView, phone);
    }

    public static MineFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mine_frag, root, attachToRoot);
    }

    public static MineFragBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "mine_frag");
        return new MineFragBinding(c, view);
    }
}
