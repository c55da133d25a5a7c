/*
 * Binding for check_stand_act that shows the presenter's amount and forwards clicks on three
 * payment option views to the presenter. The amount goes through bindField in slot 0, the single
 * slot the constructor reserves; the click listeners are set directly and need no rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.jalvorix.wireless.views.appbar.ToolBar;

/**
 * check_stand_act：应还金额与三种还款方式（变量 133: CheckstandPresenter）
 */
public class CheckStandActBinding extends BindingBase {
    public final ToolBar titleBar;
    private final TextView amountView;
    private final TextView alipayView;
    private final TextView jdPayView;
    private final TextView activeRepayView;
    
    public CheckStandActBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        // mapBindings fills slots 1 to 5 with the views cast below.
        Object[] b = mapBindings(c, root, 6, null, null);
        titleBar = (ToolBar) b[1];
        amountView = (TextView) b[2];
        alipayView = (TextView) b[3];
        jdPayView = (TextView) b[4];
        activeRepayView = (TextView) b[5];
        initViews(root, b, 0);
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused so the caller knows it wasn't handled.
        if (variableId != 133) {
            return false;
        }
        setViewModel((CheckstandPresenter) variable);
        return true;
    }

    public void setViewModel(CheckstandPresenter viewModel) {
        // One-way: the amount view is refreshed on every pass but edits in it are not written
        // back.
        bindField(0, amountView, viewModel.amount, false);
        // Method references bind to this viewModel instance; calling setViewModel again replaces
        // the listeners and the slot 0 registration.
        alipayView.setOnClickListener(viewModel::onAlipayClick);
        jdPayView.setOnClickListener(viewModel::onJdPayClick);
        activeRepayView.setOnClickListener(viewModel::onActiveRepayClick);
        invalidateAll();
    }

    public static CheckStandActBinding bind(View view, DataBindingComponent c) {
        checkTag(view, "check_stand_act");
        return new CheckStandActBinding(c, view);
    }
}
