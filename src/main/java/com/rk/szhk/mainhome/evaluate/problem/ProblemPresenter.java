/*
 * Supplies the problem-selection screen with a fixed set of labels shown in a three-column grid.
 * It reports which labels were ticked by delegating to the adapter, which keeps the selection
 * state.
 */
package com.rk.szhk.mainhome.evaluate.problem;

import android.support.v7.widget.RecyclerView;

import com.zyf.fwms.commonlibrary.base.baseadapter.AutoGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ProblemPresenter extends ProblemContract.Presenter {

    /**
     * Eight labels, shown in this order. Each one becomes an unselected ProblemModel when the list
     * is built.
     */
    private static final String[] problemArray = {"无法正常开机",
            "进水",
            "指纹功能不正常",
            "无线不正常",
            "通话不正常",
            "触摸功能不正常",
            "拍照不正常",
            "机身弯曲",
    };

    private ProblemAdapter adapter;

    private RecyclerView recyclerView;

    @Override
    void initRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // With three columns, the eight labels fill three rows.
        recyclerView.setLayoutManager(new AutoGridLayoutManager(mContext, 3));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        adapter = new ProblemAdapter(mContext);
        recyclerView.setAdapter(adapter);
        List<ProblemModel> modelList = new ArrayList<>();
        for (String problem : problemArray) {
            modelList.add(new ProblemModel(problem));
        }
        adapter.addAll(modelList);
    }

    /**
     * @return java.lang.String 返回选择的功能性问题
     * @Title: getSelectItem
     * @Description: 获取选中的功能性问题
     */
    @Override
    String getSelectItem() {
        // Call only after initRecyclerView, since the adapter is created there.
        return adapter.getSelect();
    }
}
