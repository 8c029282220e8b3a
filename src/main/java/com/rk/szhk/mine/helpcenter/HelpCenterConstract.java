/*
 * Pairs a help-center view that adds nothing to BaseView with a presenter that must set up the
 * list before loading entries into it.
 */
package com.rk.szhk.mine.helpcenter;

import android.support.v7.widget.RecyclerView;

import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;

public interface HelpCenterConstract {
    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {

        abstract void initRecyclerView(RecyclerView recyclerView);

        abstract void getHelpList();

    }
}
