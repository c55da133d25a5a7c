/*
 * Supplies a RecyclerView binding with rows and per-row setup. items holds the rows, and itemView
 * answers each row by creating a fresh ItemAdapter and letting the subclass's selectView fill it
 * in.
 */
package com.galretix.czqb.common.ui;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import unnamed.ItemAdapter;
import unnamed.ItemViewConfig;

/**
 * 列表数据模型：items 的每一行由 selectView 决定布局、变量和点击。
 */
public abstract class BaseItemViewModel<T> extends BaseObservable {

    /**
     * An observable list, so adding or removing rows notifies bound views without a manual
     * refresh.
     */
    public final ObservableList<T> items = new ObservableArrayList<>();

    public ItemViewConfig itemView = new ItemViewConfig() {
        @SuppressWarnings("unchecked")
        @Override
        public ItemAdapter select(int position, Object item) {
            // A new adapter per call means selectView always starts from an empty one. The cast
            // assumes every element of items is a T.
            ItemAdapter adapter = new ItemAdapter();
            selectView(adapter, position, (T) item);
            return adapter;
        }
    };

    /** RecyclerView layout type; -1 is a vertical list. */
    public int type = -1;

    public boolean clipToPadding;

    private ItemAdapter.OnItemClickListener onItemClickListener;

    protected abstract void selectView(ItemAdapter adapter, int position, T item);

    public ItemAdapter.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(ItemAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
