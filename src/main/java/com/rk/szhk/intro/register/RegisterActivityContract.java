/*
 * Declares what the registration presenter can ask of its view (countdown updates, captcha image,
 * closing) and the four actions the view can request from the presenter.
 */
package com.rk.szhk.intro.register;

import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;

public interface RegisterActivityContract {
    interface View extends BaseView {

        /**
         * Counts passed to the countdown methods are whole seconds remaining.
         */
        void countDownStart(int countDownTime);

        void countDownChange(int countDownTime);

        void countDownFinish();//倒计时结束

        void setVerificationCode(String base64);

        void finishActivity();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void postData(String phone, String sCode, String sPwd, String sPwdok);//提交注册

        public abstract void getRegisterAgreement();//注册协议

        public abstract void getVerificationCode();//获取图片验证码

        public abstract void senCode(String sPhone,String picCode);//获取验证码并发送至手机
    }
}
