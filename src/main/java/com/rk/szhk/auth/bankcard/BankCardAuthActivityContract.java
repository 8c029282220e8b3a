/*
 * Defines the contract between the bank card authentication screen and its presenter. The view
 * exposes callbacks for captcha images, countdown updates, auth results and bank info, and the
 * presenter declares the submit, bank info, SMS and captcha requests.
 */
package com.rk.szhk.auth.bankcard;

import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;
import com.rk.szhk.util.network.response.AuthBankInfoResponse;

public interface BankCardAuthActivityContract {

    interface View extends BaseView {

        void setVerificationCode(String base64);

        void finishActivity();

        /**
         * The presenter passes true on each outcome of the bank list request, re-enabling the
         * control.
         */
        void isEnabled(Boolean isEnabled);

        void authSuccess();

        void countDownStart(int countDown);

        void countDownChange(int countDown);

        void countDownFinish();

        /**
         * 已绑银行卡，跳银行认证
         */

        void bankAuth();

        void bindCard();

        void setBankInfo(AuthBankInfoResponse bankInfo);

        void dismissDialog();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * 提交信息,请求
         *
         * @param cardCode 所属银行
         */
        public abstract void postData(String name, String idCard, String cardNum, String mobile, boolean checked, String cardCode);

        /**
         * 获取银大认证所需的参数
         */
        public abstract void getBankAuthInfo();

        public abstract void senCode(String phone,String code);

        public abstract void getVerificationCode();
    }
}
