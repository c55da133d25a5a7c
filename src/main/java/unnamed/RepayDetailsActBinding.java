package unnamed;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvorix.wireless.views.appbar.ToolBar;

/**
 * repay_details_act：借款进度列表（变量 133: RepayDetailsViewModel）
 */
public class RepayDetailsActBinding extends BindingBase {
    public final ToolBar titleBar;
    public final RecyclerView progressList;

    public RepayDetailsActBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        Object[] b = mapBindings(c, root, 3, null, null);
        titleBar = (ToolBar) b[1];
        progressList = (RecyclerView) b[2];
        initViews(root, b, 0);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        if (variableId != 133) {
            return false;
        }
        setViewModel((RepayDetailsViewModel) variable);
        return true;
    }

    /** 列表适配器自己观察 items */
    public void setViewModel(RepayDetailsViewModel viewModel) {
        RecyclerViewBindings.bindModel(progressList, viewModel.progress);
    }

    public static RepayDetailsActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "repay_details_act");
        return new RepayDetailsActBinding(c, view);
    }
}
