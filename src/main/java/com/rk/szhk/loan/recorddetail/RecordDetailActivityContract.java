/*
 * Declares the pair the order-detail screen uses: the view receives the loaded order and an amount
 * string, and the presenter loads orders, fetches agreement text by title and submits a repayment.
 */
package com.rk.szhk.loan.recorddetail;

import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;
import com.rk.szhk.util.network.response.RentOrderShellResponse;

public interface RecordDetailActivityContract {

    interface View extends BaseView {
        void setOrderDetail(RentOrderShellResponse data, String alpayMoney);

        void finishActivity();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getOrderDetail(String orderId);

        public abstract void getAgreement(String title);

        public abstract  void submitRepay(String orderId);

    }
}
