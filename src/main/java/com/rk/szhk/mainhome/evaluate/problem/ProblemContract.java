package com.rk.szhk.mainhome.evaluate.problem;

import android.support.v7.widget.RecyclerView;

import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;

public interface ProblemContract {

    public interface View extends BaseView {

    }


    /**
     * initRecyclerView must run before getSelectItem, because the selection is read from the
     * adapter that initRecyclerView creates.
     */
    abstract class Presenter extends BasePresenter<ProblemContract.View> {


        /**
         * @param recyclerView
         * @return void
         * @Title: initRecyclerView
         * @Description: 初始化列表
         */
        abstract void initRecyclerView(RecyclerView recyclerView);

        /**
         * @return java.lang.String 返回选择的功能性问题
         * @Title: getSelectItem
         * @Description: 获取选中的功能性问题
         */
        abstract String getSelectItem();

    }
}
