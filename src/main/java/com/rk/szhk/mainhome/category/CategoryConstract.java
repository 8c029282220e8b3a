/*
 * Contract for the category grid: the presenter sets up the recycler view and then loads the
 * category data into it.
 */
package com.rk.szhk.mainhome.category;

import com.example.xrecyclerview.XRecyclerView;
import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;

public interface CategoryConstract {
    interface View extends BaseView {
    }
    abstract class Presenter extends BasePresenter<View> {
        abstract void getCategoryData();
        abstract void initRecyclerView(XRecyclerView xRecyclerView);
    }
}
