/*
 * Pairs the payment-success view, which must expose initListener, with a presenter base typed to
 * that view.
 */
package com.rk.szhk.loan.repaysuccess;

import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;

public interface RepaySuccessActivityContract {
    interface View extends BaseView {
        void initListener();
    }

    abstract class Presenter extends BasePresenter<View> {
    }
}
