/*
 * Pairs a login view that can close itself with a presenter that logs in from a phone and
 * password.
 */
package com.rk.szhk.intro.login;

import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;

public interface LoginActivityContract {
    interface View extends BaseView {
        void finishActivity();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void doLogin(String phone, String psw);
    }
}
