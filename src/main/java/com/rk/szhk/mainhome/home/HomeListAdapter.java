/*
 * Binds each home list model to a grid card showing its image, name, monthly recovered count and
 * price.
 */
package com.rk.szhk.mainhome.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ItemHomeListBinding;
import com.rk.szhk.util.base.BaseRecyclerAdapter;
import com.rk.szhk.util.utils.GlideImageLoader;

public class HomeListAdapter extends BaseRecyclerAdapter<ItemHomeListBinding, HomeListModel> {

    public HomeListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.item_home_list;
    }

    @Override
    public void onBindViewHolder(ItemHomeListBinding binding, HomeListModel itemData, RecyclerView.ViewHolder holder, int position) {
        // Loads the portrait URL, already given its host prefix by the presenter, into the image
        // view through GlideImageLoader.
        new GlideImageLoader().displayImage(mContext, itemData.getPortrait(), binding.ivImage);
        binding.tvName.setText(itemData.getName());
        // %s accepts any value type, so a count of 12 reads 本月已回收12部 and a price of 999 reads
        // ￥999.
        binding.tvRecoveryCount.setText(String.format("本月已回收%s部", itemData.getRecoveryCount()));
        binding.tvPrice.setText(String.format("￥%s", itemData.getPrice()));
    }


}
