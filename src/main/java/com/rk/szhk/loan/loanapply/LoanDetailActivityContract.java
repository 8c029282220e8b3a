/*
 * Declares the contract for the loan detail screen. The presenter fetches order, agreement and
 * auth data over the network and reports back through the view's callbacks; setOrderDetailData
 * receives the amount and period settings.
 */
package com.rk.szhk.loan.loanapply;

import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;
import com.rk.szhk.util.network.response.selectNowParamResponse;

public interface LoanDetailActivityContract {

    interface View extends BaseView {

        void setOrderDetailData(selectNowParamResponse datas);

        void dismissDialog();

        void authSuccess();

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void showOrder(String borrowMoney, String period);

        public abstract void submitOrder();

        public abstract void getAgreement(int id, String title);

        public abstract void checkAuthStatus();
    }

}
