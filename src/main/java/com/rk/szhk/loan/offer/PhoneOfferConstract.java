/*
 * Declares the contract between the phone offer screen and its presenter. The presenter fetches
 * the device price and the order state, and the view shows the price and toggles the commit
 * button.
 */
package com.rk.szhk.loan.offer;

import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;

public interface PhoneOfferConstract {


    interface View extends BaseView {

        void setPhonePrice(String phonePrice);

        void nextBtnEnable(boolean enableNext);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPhonePrice();

        public abstract void checkAuthStatus();

        public abstract void getUserOrderState();
    }
}
