/*
 * Drives a RecyclerView from an ObservableList. getItemViewType asks ItemViewConfig for the row
 * and uses its layout id as the view type. onCreateViewHolder inflates that layout, and
 * onBindViewHolder selects again to set the item under the row's variable id. The watcher turns
 * list events into notify calls, but it is registered only while attached, and setItems moves it
 * from the old list to the new one. An optional RecyclerViewItemConfig supplies stable ids, and an
 * optional Callback runs after each bind.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView adapter over an ObservableList. Each row is inflated with data binding from the
 * layout its ItemViewConfig picks, gets the item as its variable and the row click listener.
 * While attached, the adapter follows the list's changes.
 */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.Holder> {

    /** Called after a row has been bound. */
    public interface Callback {
        void onBind(ViewDataBinding binding, int position, Object item);
    }

    /**
     * Consulted for both the view type and the bind of a position, so it has to return the same
     * row for the same position and item both times; otherwise the variable id would be set on a
     * binding inflated from another layout.
     */
    private final ItemViewConfig itemView;
    private ObservableList items;
    private RecyclerViewItemConfig itemConfig;
    private Callback callback;
    /**
     * True between onAttachedToRecyclerView and onDetachedFromRecyclerView; it tells setItems
     * whether the watcher is registered and has to be moved between lists.
     */
    private boolean attached;

    private final ObservableList.OnListChangedCallback watcher = new ObservableList.OnListChangedCallback<ObservableList>() {
        @Override
        public void onChanged(ObservableList sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int start, int count) {
            notifyItemRangeChanged(start, count);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int start, int count) {
            notifyItemRangeInserted(start, count);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
            // A move of count items is reported as a full refresh, since notifyItemMoved only
            // covers a single item.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int start, int count) {
            notifyItemRangeRemoved(start, count);
        }
    };

    public ItemListAdapter(ItemViewConfig itemView) {
        this.itemView = itemView;
    }

    public ItemViewConfig getItemView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public void setItems(ObservableList list) {
        // Setting the same list again returns early: no refresh and no second registration of the
        // watcher.
        if (items == list) {
            return;
        }
        // The old list only carries the watcher while attached, so it is unregistered only then;
        // the new list gets it under the same condition.
        if (attached && items != null) {
            items.removeOnListChangedCallback(watcher);
        }
        items = list;
        if (attached && list != null) {
            list.addOnListChangedCallback(watcher);
        }
        // Always a full refresh after a swap; a null list makes getItemCount return 0.
        notifyDataSetChanged();
    }

    /** Only before the adapter is attached: stable ids can't change while observed. */
    public void setItemConfig(RecyclerViewItemConfig config) {
        itemConfig = config;
        // A non-null config turns stable ids on and getItemId then asks it for each position; null
        // turns them off.
        setHasStableIds(config != null);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        attached = true;
        if (items != null) {
            items.addOnListChangedCallback(watcher);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        attached = false;
        if (items != null) {
            items.removeOnListChangedCallback(watcher);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never asks the other methods for a
        // position.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Without a config every row is NO_ID, which matches stable ids being off in that case.
        return itemConfig == null ? RecyclerView.NO_ID : itemConfig.getItemId(position, items.get(position));
    }

    /** The row layout id is the view type. */
    @Override
    public int getItemViewType(int position) {
        // For example, if select returns a row built with set(id, L), then L is the view type and
        // comes back as the layout argument of onCreateViewHolder.
        return itemView.select(position, items.get(position)).getLayout();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int layout) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        Object item = items.get(position);
        ItemAdapter row = itemView.select(position, item);
        // executePendingBindings writes the views now, so a recycled row shows its new item before
        // it is measured and drawn.
        holder.binding.setVariable(row.getVariableId(), item);
        holder.binding.executePendingBindings();
        final ItemAdapter.OnItemClickListener listener = row.getOnItemClickListener();
        if (listener == null) {
            // Clearing both matters for recycled holders that were clickable for an earlier row.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // right after inserts or removes that did not rebind this row; it can be
                    // NO_POSITION while the adapter is updating.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }
        if (callback != null) {
            // Runs last, after the variable and click listener are set, so the callback can adjust
            // either.
            callback.onBind(holder.binding, position, item);
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
