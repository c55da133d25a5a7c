package unnamed;

import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

import com.galretix.czqb.common.ui.BaseItemViewModel;

/**
 * Binding setters for RecyclerViews fed by a BaseItemViewModel.
 */
public final class RecyclerViewBindings {
    private RecyclerViewBindings() {
    }

    public static void setLayoutManager(RecyclerView view, LayoutManagerFactory factory) {
        view.setLayoutManager(factory.build(view));
    }

    public static ItemListAdapter createAdapter(ItemViewConfig itemView) {
        return itemView == null ? null : new ItemListAdapter(itemView);
    }

    /**
     * Attaches the adapter with the items. An adapter already attached for the same ItemViewConfig
     * is kept and only given the items, so rows are not rebuilt on every rebind.
     */
    public static void bindItems(RecyclerView view, ItemListAdapter adapter, ObservableList items,
                                 RecyclerViewItemConfig itemConfig, ItemListAdapter.Callback callback) {
        if (adapter == null) {
            view.setAdapter(null);
            return;
        }
        RecyclerView.Adapter old = view.getAdapter();
        if (old instanceof ItemListAdapter && ((ItemListAdapter) old).getItemView() == adapter.getItemView()) {
            adapter = (ItemListAdapter) old;
        } else {
            adapter.setItemConfig(itemConfig);
            view.setAdapter(adapter);
        }
        adapter.setCallback(callback);
        adapter.setItems(items);
    }

    /** Everything a layout binds from one list model: clipping, layout type, manager and rows. */
    public static void bindModel(RecyclerView view, BaseItemViewModel model) {
        if (model != null) {
            view.setClipToPadding(model.clipToPadding);
            ImageBinder.setRecyclerLayoutType(view, model.type);
        } else if (view.getLayoutManager() == null) {
            setLayoutManager(view, LayoutManagerFactory.create());
        }
        bindItems(view, createAdapter(model == null ? null : model.itemView), model == null ? null : model.items, null, null);
    }
}
