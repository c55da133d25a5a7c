package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.jalvorix.wireless.views.appbar.ToolBar;

/**
 * repay_check_act：还款结果与说明（变量 133: RepayResultViewModel）
 */
public class RepayCheckActBinding extends BindingBase {
    public final ToolBar titleBar;
    public final TextView stateView;
    public final TextView messageView;
    
    public RepayCheckActBinding(DataBindingComponent c, View root) {
        super(c, root, 2);
        Object[] b = mapBindings(c, root, 4, null, null);
        titleBar = (ToolBar) b[1];
        stateView = (TextView) b[2];
        messageView = (TextView) b[3];
        initViews(root, b, 0);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setViewModel((RepayResultViewModel) variable);
        return true;
    }

    public void setViewModel(RepayResultViewModel viewModel) {
        bindField(0, stateView, viewModel.stateText, false);
        bindField(1, messageView, viewModel.message, false);
        invalidateAll();
    }

    public static RepayCheckActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "repay_check_act");
        return new RepayCheckActBinding(c, view);
    }
}
