/*
 * Binds each category model to a grid item: loads its image, shows its title, and opens that
 * category's phone list when the item is tapped.
 */
package com.rk.szhk.mainhome.category;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ItemCategoryListBinding;
import com.rk.szhk.util.base.BaseRecyclerAdapter;
import com.rk.szhk.util.utils.GlideImageLoader;
import com.rk.szhk.util.utils.UIHelper;

public class CategoryListAdapter extends BaseRecyclerAdapter<ItemCategoryListBinding, CategoryListModel> {
    public CategoryListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.item_category_list;
    }

    @Override
    public void onBindViewHolder(ItemCategoryListBinding binding, CategoryListModel itemData, RecyclerView.ViewHolder holder, int position) {
        // A new image loader is created on every bind, and the URL comes already prefixed by the
        // presenter.
        new GlideImageLoader().displayImage(mContext, itemData.getImageUrl(), binding.ivImage);
        binding.tvTitle.setText(itemData.getTitle());
        binding.getRoot().setOnClickListener(v -> {
            // mContext is cast to Activity, so the adapter must be built with an activity context;
            // the model's id is cast to int for this navigation call.
            UIHelper.gotoPhoneListActivity((Activity) mContext, (int)itemData.getId(),itemData.getTitle());
        });
    }
}
