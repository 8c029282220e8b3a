package com.rk.szhk.mine.loanrecord.fragment;

import com.example.xrecyclerview.XRecyclerView;
import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;

public interface LoanRecordFragmentContract {

    interface View extends BaseView {
        /**
         * True when there are no orders: the empty text shows instead of the list.
         */
        void showEmptyView(boolean isShow);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Must be called before getOrderList, which fills the list set up here.
         */
        public abstract void initRecyclerView(XRecyclerView xRecyclerView);

        public abstract void getOrderList();
    }
}
