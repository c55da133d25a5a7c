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
    private RepayResultViewModel mViewModel;

    public RepayCheckActBinding(DataBindingComponent c, View root) {
        super(c, root, 2);
        Object[] b = mapBindings(c, root, 4, null, null);
        titleBar = (ToolBar) b[1];
        stateView = (TextView) b[2];
        messageView = (TextView) b[3];
        for (Object v : b) {
            ((View) v).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setViewModel((RepayResultViewModel) variable);
        return true;
    }

    public void setViewModel(RepayResultViewModel viewModel) {
        mViewModel = viewModel;
        updateRegistration(0, viewModel.stateText);
        updateRegistration(1, viewModel.message);
        invalidateAll();
    }

    @Override protected void bindViews() {
        if (mViewModel != null) {
            FieldBinder.text(stateView, mViewModel.stateText);
            FieldBinder.text(messageView, mViewModel.message);
        }
    }

    public static RepayCheckActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "repay_check_act");
        return new RepayCheckActBinding(c, view);
    }
}
