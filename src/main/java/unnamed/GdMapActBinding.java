package unnamed;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseItemViewModel;
import com.jalvorix.wireless.views.appbar.ToolBar;

/**
 * gd_map_act: current location and the nearby places list (variable 133: a BaseItemViewModel of
 * PoiItem rows, item_poi_layout).
 */
public class GdMapActBinding extends BindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.location_text, 3);
    }

    public final ToolBar titleBar;
    public final TextView locationText;
    public final RecyclerView poiList;
    private BaseItemViewModel mViewModel;

    public GdMapActBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        Object[] b = mapBindings(component, root, 4, null, sViewsWithIds);
        poiList = (RecyclerView) b[1];
        titleBar = (ToolBar) b[2];
        locationText = (TextView) b[3];
        initViews(root, b, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        RecyclerViewBindings.bindModel(poiList, mViewModel);
    }

    public static GdMapActBinding bind(View view, DataBindingComponent component) {
        checkTag(view, "gd_map_act");
        return new GdMapActBinding(component, view);
    }
}
