/*
 * Binds each problem model to a tappable title whose selected state mirrors the model, and joins
 * the ticked titles into one string. Tapping flips the flag on the model, so the models hold the
 * selection that getSelect reads later.
 */
package com.rk.szhk.mainhome.evaluate.problem;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ItemProblemBinding;
import com.rk.szhk.util.base.BaseRecyclerAdapter;

public class ProblemAdapter extends BaseRecyclerAdapter<ItemProblemBinding, ProblemModel> {

    public ProblemAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.item_problem;
    }

    @Override
    public void onBindViewHolder(ItemProblemBinding binding, final ProblemModel itemData, RecyclerView.ViewHolder holder, int position) {
        binding.tvTitle.setText(itemData.getTitle());
        binding.tvTitle.setSelected(itemData.isSelect());
        binding.tvTitle.setOnClickListener(v -> {
            // The flag lives on the model rather than the view, and notifyDataSetChanged rebinds
            // every row so each title redraws its selected state from the data.
            itemData.setSelect(!itemData.isSelect());
            notifyDataSetChanged();
        });
    }

    /**
     * @return java.lang.String 返回选择的功能性问题
     * @Title: getSelect
     * @Description: 获取选中的功能性问题
     */
    public String getSelect() {
        // Walks the items in list order, appending each selected title plus an underscore, then
        // drops the final underscore. For example, ticking 进水 and 拍照不正常 yields "进水_拍照不正常". With
        // nothing ticked the builder stays empty and "" is returned.
        StringBuilder stringBuilder = new StringBuilder();
        for (ProblemModel data : datas) {
            if (data.isSelect()) {
                stringBuilder.append(data.getTitle()).append("_");
            }
        }
        if (stringBuilder.length() > 0) {
            //最后去掉"_"
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }
}
