/*
 * Declares a loan-record view with no extra members and a presenter that sets up an XRecyclerView
 * and loads the loan records into it.
 */
package com.rk.szhk.mine.loanrecord;

import com.example.xrecyclerview.XRecyclerView;
import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;

public interface LoanRecordActivityContract {

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void initRecyclerView(XRecyclerView xRecyclerView);

        public abstract void getLoanRecord();
    }
}
