/*
 * Binds a layout holding a title bar and a RecyclerView to a BaseItemViewModel. The constructor
 * maps views into slots, with the list in slot 1 and the title bar in slot 2; subclasses pass
 * larger slot counts and their own id tables to add views. Setting the model, either directly or
 * through setVariable with id 133, invalidates the binding so that bindViews hands the model to
 * the list.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseItemViewModel;
import com.jalvorix.wireless.views.appbar.ToolBar;

/**
 * common_list_view_model_view: title bar and a list fed by a BaseItemViewModel (variable 133).
 */
public class CommonListViewModelViewBinding extends BindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps R.id.title_bar to slot 2. A subclass that passes its own table must keep this
        // entry, or titleBar will not be found.
        sViewsWithIds.put(R.id.title_bar, 2);
    }

    public final ToolBar titleBar;
    public final RecyclerView recyclerView;
    private BaseItemViewModel mViewModel;

    public CommonListViewModelViewBinding(DataBindingComponent component, View root) {
        this(component, root, 3, sViewsWithIds);
    }

    /** For layouts that add views after the list (slot 1) and title bar (slot 2). */
    protected CommonListViewModelViewBinding(DataBindingComponent component, View root, int slots, SparseIntArray ids) {
        super(component, root, 0);
        Object[] b = mapBindings(component, root, slots, null, ids);
        recyclerView = (RecyclerView) b[1];
        titleBar = (ToolBar) b[2];
        initViews(root, b, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 133 is accepted. Any other id returns false and leaves the binding unchanged.
        if (variableId != 133) {
            return false;
        }
        setViewModel((BaseItemViewModel) variable);
        return true;
    }

    public void setViewModel(BaseItemViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public BaseItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void bindViews() {
        RecyclerViewBindings.bindModel(recyclerView, mViewModel);
    }

    public static CommonListViewModelViewBinding bind(View view, DataBindingComponent component) {
        checkTag(view, "common_list_view_model_view");
        return new CommonListViewModelViewBinding(component, view);
    }
}
