/*
 * Binds each help entry's title to a list row and makes the row open HelpDetailActivity, passing
 * the entry's title and content as the "title" and "content" extras.
 */
package com.rk.szhk.mine.helpcenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.rk.szhk.R;
import com.rk.szhk.activity.HelpDetailActivity;
import com.rk.szhk.databinding.ItemHelpCenterBinding;
import com.rk.szhk.util.base.BaseRecyclerAdapter;

public class HelpCenterAdapter extends BaseRecyclerAdapter<ItemHelpCenterBinding, HelpCenterModel> {
    public HelpCenterAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.item_help_center;
    }

    @Override
    public void onBindViewHolder(ItemHelpCenterBinding binding, HelpCenterModel itemData, RecyclerView.ViewHolder holder, int position) {
        binding.txtTitle.setText(itemData.getTitle());
        // The listener captures this bind's itemData, and each bind sets a new listener, so a
        // recycled row opens the entry it currently shows.
        holder.itemView.setOnClickListener(v -> {
            Intent mIntent = new Intent(mContext, HelpDetailActivity.class);
            mIntent.putExtra("title", itemData.getTitle());
            mIntent.putExtra("content", itemData.getContent());
            mContext.startActivity(mIntent);
        });
    }

}
