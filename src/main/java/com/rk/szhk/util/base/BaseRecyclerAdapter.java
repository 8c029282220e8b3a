/*
 * Subclasses supply the row layout through setLayoutResId and fill each row in the four-argument
 * onBindViewHolder. The adapter inflates one data binding per row, wraps it in a BindingHolder and
 * later casts back to reach it. Items live in datas. addAll and clear change datas and then redraw
 * the whole list with notifyDataSetChanged rather than notifying a range of rows. A click
 * listener, when set, receives the row's binding, its item and its position.
 */
package com.rk.szhk.util.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items of type T, each row bound from the layout that setLayoutResId names.
 */
public abstract class BaseRecyclerAdapter<B extends ViewDataBinding, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    /**
     * Starts empty; addAll and clear change this same list in place, and getItemCount reads its
     * size.
     */
    protected List<T> datas = new ArrayList<>();
    private OnItemClickListener<B, T> onItemClickListener;

    public interface OnItemClickListener<B, T> {
        void onItemClick(B binding, T item, int position);
    }

    public BaseRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    protected abstract int setLayoutResId();

    public abstract void onBindViewHolder(B binding, T itemData, RecyclerView.ViewHolder holder, int position);

    public void setOnItemClickListener(OnItemClickListener<B, T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void addAll(List<T> items) {
        datas.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), setLayoutResId(), parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder hands out only BindingHolder instances.
        B binding = ((BindingHolder<B>) holder).binding;
        T item = datas.get(position);
        if (onItemClickListener != null) {
            // The lambda captures the item and position of this bind, so a click reports the
            // values from the row's latest binding.
            binding.getRoot().setOnClickListener(v -> onItemClickListener.onItemClick(binding, item, position));
        }
        onBindViewHolder(binding, item, holder, position);
        // Applies the binding's changes at once, so the row shows the new item before it is laid
        // out instead of a frame later.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
