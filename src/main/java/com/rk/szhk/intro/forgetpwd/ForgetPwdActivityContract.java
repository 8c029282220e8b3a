/*
 * Contract for the forgot-password screen: the activity calls the presenter's three actions, and
 * the presenter answers through the view's countdown callbacks and setVerificationCode, which
 * receives the captcha image as Base64 text.
 */
package com.rk.szhk.intro.forgetpwd;

import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;

/**
 * des : forgetPwd的Contract
 */

public interface ForgetPwdActivityContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void postData(String phone, String code, String pwd, String pwdOk);

        public abstract void senCode(String phone,String picCode);

        public abstract void getVerificationCode();
    }

    interface View extends BaseView {
        void countDownStart(int time);
        void countDownChange(int time);
        void countDownFinish();

        void setVerificationCode(String base64);
    }
}
