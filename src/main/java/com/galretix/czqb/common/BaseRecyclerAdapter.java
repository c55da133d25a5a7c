/*
 * Binds a list of items to a RecyclerView: each row is inflated by getItemView, wrapped by
 * createBaseViewHolder and filled by the subclass in convert. The list passed in is kept and
 * exposed as is, so edits made through getData show once the adapter is notified.
 */
package com.galretix.czqb.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewHolder;

/**
 * 通用列表适配器：子类在 convert 中绑定一行，可重写 getItemView / createBaseViewHolder
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    protected LayoutInflater mLayoutInflater;
    private final List<T> mData;

    public BaseRecyclerAdapter(List<T> data) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        mData = data != null ? data : new ArrayList<T>();
    }

    protected abstract void convert(VH holder, T item);

    public List<T> getData() {
        return mData;
    }

    public int getItemPosition(T item) {
        // Matches by equals and returns -1 when the item is absent.
        return mData.indexOf(item);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        // 构造时没有布局 id，由子类的 getItemView 决定行布局
        return createBaseViewHolder(getItemView(0, parent));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        // The unchecked cast only holds when VH is BaseViewHolder itself, so a subclass with its
        // own holder type must override this.
        return (VH) new BaseViewHolder(view);
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }
}
