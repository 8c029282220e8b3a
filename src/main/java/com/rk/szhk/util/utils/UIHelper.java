/*
 * Static helpers that build explicit Intents for the app's screens and start them from whatever
 * Context the caller passes. Each helper packs its arguments into string-keyed extras, so a
 * receiving screen has to read the same key with the same type. Most helpers start the screen
 * without waiting for a result. A few use startActivityForResult, so the answer comes back to the
 * calling Activity's onActivityResult under a fixed request code. Two helpers first reopen
 * MainActivity and then post a value under code 10 on the shared RxBus, in that order.
 */
package com.rk.szhk.util.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.rk.szhk.activity.RefusedActivity;
import com.rk.szhk.auth.bankcard.BankCardAuthActivity;
import com.rk.szhk.auth.basic.BasicAuthActivity;
import com.rk.szhk.auth.bindcardwebview.BindCardWebviewAcitivity;
import com.rk.szhk.auth.improveauth.ImproveAuthActivity;
import com.rk.szhk.auth.phone.PhoneAuthActivity;
import com.rk.szhk.auth.portrait.PortraitAuthActivity;
import com.rk.szhk.auth.realname.RealNameAuthActivity;
import com.rk.szhk.auth.success.AuthSuccessActivity;
import com.rk.szhk.common.contract.ThirdContractActivity;
import com.rk.szhk.common.web.WebActivity;
import com.rk.szhk.intro.agreement.AgreementActivity;
import com.rk.szhk.intro.forgetpwd.ForgetPwdActivity;
import com.rk.szhk.intro.login.LoginActivity;
import com.rk.szhk.intro.register.RegisterActivity;
import com.rk.szhk.loan.applysuccess.LoanApplySuccessActivity;
import com.rk.szhk.loan.bankcardfirst.BankCardFirstActivity;
import com.rk.szhk.loan.contract.ContractActivity;
import com.rk.szhk.loan.detection.PhoneDetectionActivity;
import com.rk.szhk.loan.evaluatedetail.EvaluateDetailActivity;
import com.rk.szhk.loan.loanapply.LoanDetailActivity;
import com.rk.szhk.loan.offer.PhoneOfferActivity;
import com.rk.szhk.loan.payrent.PayRentActivity;
import com.rk.szhk.loan.phonelist.PhoneListActivity;
import com.rk.szhk.loan.recorddetail.RecordDetailActivity;
import com.rk.szhk.loan.renewal.RenewalActivity;
import com.rk.szhk.loan.renewalsuccess.RenewalSuccessActivity;
import com.rk.szhk.loan.renewdebit.RenewalDebitActivity;
import com.rk.szhk.loan.renewfail.RenewFailActivity;
import com.rk.szhk.loan.repay.RepayActivity;
import com.rk.szhk.loan.repaysuccess.RepaySuccessActivity;
import com.rk.szhk.loan.uploadphoto.UploadPhotoActivity;
import com.rk.szhk.mainhome.MainActivity;
import com.rk.szhk.mainhome.evaluate.EvaluateActivity;
import com.rk.szhk.mainhome.evaluate.problem.ProblemActivity;
import com.rk.szhk.message.MessageActivity;
import com.rk.szhk.mine.bankcard.BankListActivity;
import com.rk.szhk.mine.bankcard.add.AddBankCardActivity;
import com.rk.szhk.mine.coupon.CouponActivity;
import com.rk.szhk.mine.helpcenter.HelpCenterActivity;
import com.rk.szhk.mine.invite.InviteFriendActivity;
import com.rk.szhk.mine.paypwd.comfirmnewpwd.PayOkPwdActivity;
import com.rk.szhk.mine.paypwd.findback.CheckPhoneActivity;
import com.rk.szhk.mine.paypwd.newpaypwd.PayPwdActivity;
import com.rk.szhk.mine.paypwd.oldpaypwd.PayPwdUpdateActivity;
import com.rk.szhk.setting.SettingActivity;
import com.rk.szhk.setting.about.AboutUsActivity;
import com.rk.szhk.setting.feedback.FeedbackActivity;
import com.rk.szhk.util.base.BaseActivity;
import com.zyf.fwms.commonlibrary.utils.RxBus;

/**
 * Stateless and never instantiated by the code shown: every member is static, so calls share
 * nothing but the Context passed in. No intent gets FLAG_ACTIVITY_NEW_TASK, so callers are
 * expected to pass an Activity rather than an application or service context.
 */
public class UIHelper {

    /**
     * Plain launch with no extras, reused by gotoLoanRecordActivity and gotoMineActivity before
     * they post their RxBus event.
     */
    public static void gotoMainActivity(Context mContext) {
        Intent intent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(intent);
    }

    public static void gotoLoginActivity(Context mContext) {
        Intent intent = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Starts MainActivity, not LoginActivity, with boolean extra "logout" set to true. Any logout
     * or login behaviour therefore depends on MainActivity reading that key. Without the extra,
     * getBooleanExtra falls back to the reader's default.
     */
    public static void gotoLoginActivityWithLogOut(Context mContext) {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("logout",true);
        mContext.startActivity(intent);
    }

    /**
     * Same target as gotoMainActivity but adds boolean extra "toAuth" = true. A screen reading it
     * tells the two launches apart only through that flag.
     */
    public static void gotoMainActivityWithAuth(Context mContext) {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("toAuth",true);
        mContext.startActivity(intent);
    }

    public static void gotoForgetPwdActivity(Context mContext) {
        Intent intent = new Intent(mContext, ForgetPwdActivity.class);
        mContext.startActivity(intent);
    }

    public static void gotoRegisterActivity(Context mContext) {
        Intent intent = new Intent(mContext, RegisterActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Both strings travel as extras "title" and "content". A null argument is stored as null, and
     * the receiving screen gets null back from getStringExtra.
     */
    public static void gotoAgreementActivity(Context mContext,String title ,String content) {
        Intent intent = new Intent(mContext, AgreementActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        mContext.startActivity(intent);
    }

    public static void gotoMessageActivity(Context mContext) {
        Intent intent = new Intent(mContext, MessageActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Casts the Context to BaseActivity so that startActivityForResult is available. Passing any
     * other Context type throws ClassCastException before the launch. The result returns to that
     * activity under request code 1.
     */
    public static void gotoCouponActivity(Context mContext) {
        Intent intent = new Intent(mContext, CouponActivity.class);
        ((BaseActivity)mContext).startActivityForResult(intent, 1);
    }

    /**
     * Same screen and request code 1 as gotoCouponActivity, plus boolean extra "isSelect" = true.
     * The caller can only tell the two coupon launches apart by what it asked for, not by the
     * request code.
     */
    public static void gotoSelectCouponActivity(Context mContext) {
        Intent intent = new Intent(mContext, CouponActivity.class);
        intent.putExtra("isSelect",true);
        ((BaseActivity)mContext).startActivityForResult(intent, 1);
    }

    public static void gotoBankCardAuthActivity(Context mContext) {
        Intent intent = new Intent(mContext, BankCardAuthActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Two steps in a fixed order: reopen MainActivity, then post value 1 under code 10.
     * startActivity only queues the launch and returns at once, so the post runs before the new
     * MainActivity instance has been created.
     */
    public static void gotoLoanRecordActivity(Context mContext) {
        gotoMainActivity(mContext);
        RxBus.getDefault().post(10, 1);
    }

    public static void gotoImproveAuthActivity(Context mContext) {
        Intent intent = new Intent(mContext, ImproveAuthActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * "id" is an int extra here, so the reader must use getIntExtra. gotoPayRentActivity stores a
     * String under the same key name for a different screen.
     */
    public static void gotoRecordDetailActivity(Context mContext, int id) {
        Intent intent = new Intent(mContext, RecordDetailActivity.class);
        intent.putExtra("id",id);
        mContext.startActivity(intent);
    }

    /**
     * Carries the password entered on the previous step to the confirmation screen as String extra
     * "pwd". The confirming screen compares against it.
     */
    public static void gotoPayOkPwdActivity(Context mContext,String pwd) {
        Intent intent = new Intent(mContext, PayOkPwdActivity.class);
        intent.putExtra("pwd",pwd);
        mContext.startActivity(intent);
    }

    public static void gotoCheckPhoneActivity(Context mContext) {
        Intent intent = new Intent(mContext, CheckPhoneActivity.class);
        mContext.startActivity(intent);
    }

    public static void gotoPayPwdActivity(Context mContext) {
        Intent intent = new Intent(mContext, PayPwdActivity.class);
        mContext.startActivity(intent);
    }

    public static void gotoPayPwdUpdateActivity(Context mContext) {
        Intent intent = new Intent(mContext, PayPwdUpdateActivity.class);
        mContext.startActivity(intent);
    }

    public static void gotoSettingActivity(Context mContext) {
        Intent intent = new Intent(mContext, SettingActivity.class);
        mContext.startActivity(intent);
    }

    public static void gotoAboutUsActivity(Context mContext) {
        Intent intent = new Intent(mContext, AboutUsActivity.class);
        mContext.startActivity(intent);
    }

    public static void gotoFeedbackActivity(Context mContext) {
        Intent intent = new Intent(mContext, FeedbackActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * "orderId" is a String here. gotoRenewalDebitActivity passes its order id as an int under the
     * different key "ord".
     */
    public static void gotoRenewalActivity(Context mContext, String orderId) {
        Intent intent = new Intent(mContext, RenewalActivity.class);
        intent.putExtra("orderId",orderId);
        mContext.startActivity(intent);
    }

    public static void gotoRealNameAuthActivity(Context mContext) {
        Intent intent = new Intent(mContext, RealNameAuthActivity.class);
        mContext.startActivity(intent);
    }

    public static void gotoPortraitAuthActivity(Context mContext) {
        Intent intent = new Intent(mContext, PortraitAuthActivity.class);
        mContext.startActivity(intent);
    }

    public static void gotoAuthSuccessActivity(Context mContext) {
        Intent intent = new Intent(mContext, AuthSuccessActivity.class);
        mContext.startActivity(intent);
    }

    public static void gotoPhoneAuthActivity(Context mContext) {
        Intent intent = new Intent(mContext, PhoneAuthActivity.class);
        mContext.startActivity(intent);
    }

    public static void gotoLoanApplySuccessActivity(Context mContext) {
        Intent intent = new Intent(mContext, LoanApplySuccessActivity.class);
        mContext.startActivity(intent);
    }

    public static void gotoRenewalSuccessActivity(Context mContext) {
        Intent intent = new Intent(mContext, RenewalSuccessActivity.class);
        mContext.startActivity(intent);
    }

    public static void gotoRenewFailActivity(Context mContext) {
        Intent intent = new Intent(mContext, RenewFailActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Key names differ from the parameter names: orderId goes to "ord" (int), limitTime to
     * "timeStr", and money to "ext". RenewalDebitActivity must read exactly these keys and types.
     * For example, orderId 42 is read back with getIntExtra("ord", ...) as 42.
     */
    public static void gotoRenewalDebitActivity(Context mContext,int orderId,String limitTime,String money) {
        Intent intent = new Intent(mContext, RenewalDebitActivity.class);
        intent.putExtra("ord",orderId);
        intent.putExtra("timeStr",limitTime);
        intent.putExtra("ext",money);
        mContext.startActivity(intent);
    }

    /**
     * Overload with no extras. The receiver then gets its own defaults for "ord", "timeStr" and
     * "ext", for example null from getStringExtra("timeStr").
     */
    public static void gotoRenewalDebitActivity(Context mContext) {
        Intent intent = new Intent(mContext, RenewalDebitActivity.class);
        mContext.startActivity(intent);
    }

    public static void gotoRepayActivity(Context mContext) {
        Intent intent = new Intent(mContext, RepayActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Passes the boolean extra "isRenewal" so one success screen can serve both repayment and
     * renewal.
     */
    public static void gotoRepaySuccessActivity(Context mContext,boolean isRenewal) {
        Intent intent = new Intent(mContext, RepaySuccessActivity.class);
        intent.putExtra("isRenewal",isRenewal);
        mContext.startActivity(intent);
    }

    /**
     * Sets no "isRenewal" extra, so the receiver sees whatever default it passes to
     * getBooleanExtra.
     */
    public static void gotoRepaySuccessActivity(Context mContext) {
        Intent intent = new Intent(mContext, RepaySuccessActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Generic web screen. The "url" and "title" extras are passed through unchanged, with no check
     * for null or an empty string.
     */
    public static void gotoWebActivity(Context mContext,String url,String title) {
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        mContext.startActivity(intent);
    }

    /**
     * Shares the String key "orderId" with gotoContractActivity, but opens a different contract
     * screen.
     */
    public static void gotoThirdContractActivity(Context mContext,String orderId) {
        Intent intent = new Intent(mContext, ThirdContractActivity.class);
        intent.putExtra("orderId",orderId);
        mContext.startActivity(intent);
    }

    public static void gotoContractActivity(Context mContext, String orderId) {
        Intent intent = new Intent(mContext, ContractActivity.class);
        intent.putExtra("orderId",orderId);
        mContext.startActivity(intent);
    }

    public static void gotoBasicAuthActivity(Context mContext) {
        Intent intent = new Intent(mContext, BasicAuthActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Takes an Activity rather than a Context, so no cast is needed. The result arrives under
     * request code 1, the same code the coupon and bank-list helpers use.
     */
    public static void gotoProblemActivity(Activity mContext) {
        Intent intent = new Intent(mContext, ProblemActivity.class);
        mContext.startActivityForResult(intent, 1);
    }

    public static void gotoEvaluateDetailActivity(Context mContext) {
        Intent intent = new Intent(mContext, EvaluateDetailActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Adds int extra "evaluateId". The no-argument overload above leaves it absent, and the
     * receiver then falls back to its getIntExtra default.
     */
    public static void gotoEvaluateDetailActivity(Context mContext,int evaluateId) {
        Intent intent = new Intent(mContext, EvaluateDetailActivity.class);
        intent.putExtra("evaluateId",evaluateId);
        mContext.startActivity(intent);
    }

    public static void gotoUploadPhotoActivity(Context mContext) {
        Intent intent = new Intent(mContext, UploadPhotoActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Three independent extras: String "requestId", int "type" and boolean "needCountDown". None
     * is validated here, so a null requestId arrives as null.
     */
    public static void gotoAddBankCardActivity(Context mContext,String requestId,int type ,boolean needCountDown) {
        Intent intent = new Intent(mContext, AddBankCardActivity.class);
        intent.putExtra("requestId",requestId);
        intent.putExtra("type",type);
        intent.putExtra("needCountDown",needCountDown);
        mContext.startActivity(intent);
    }

    /**
     * Takes an Activity and waits for a result under request code 1. The only data forwarded is
     * "requestId".
     */
    public static void gotoBankListActivity(Activity mContext, String requestId) {
        Intent intent = new Intent(mContext, BankListActivity.class);
        intent.putExtra("requestId",requestId);
        mContext.startActivityForResult(intent,1);
    }

    /**
     * Uses request code 2, unlike the other result-returning helpers, which use 1. The caller's
     * onActivityResult can therefore tell a phone-list result apart from them. "id" is an int
     * extra here.
     */
    public static void gotoPhoneListActivity(Activity mContext,int id,String phoneType) {
        Intent intent = new Intent(mContext, PhoneListActivity.class);
        intent.putExtra("phoneType",phoneType);
        intent.putExtra("id",id);
        mContext.startActivityForResult(intent,2);
    }

    public static void gotoInviteFriendActivity(Context mContext) {
        Intent intent = new Intent(mContext, InviteFriendActivity.class);
        mContext.startActivity(intent);
    }

    public static void gotoHelpCenterActivity(Context mContext) {
        Intent intent = new Intent(mContext, HelpCenterActivity.class);
        mContext.startActivity(intent);
    }
    /**
     * Short form: forces int extra "type" to 1 and sets no "price" extra. For example, a call with
     * id "5", dayRent "3" and requestId "r" yields id="5", dayRent="3", requestId="r", type=1, and
     * getStringExtra("price") returns null.
     */
    public static void gotoPayRentActivity(Context mContext,String id,String dayRent,String requestId) {
        Intent intent = new Intent(mContext, PayRentActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("dayRent",dayRent);
        intent.putExtra("requestId",requestId);
        intent.putExtra("type",1);
        mContext.startActivity(intent);
    }

    /**
     * Full form: the caller chooses "type" and also supplies "price". Passing type 1 and a null
     * price gives the same extras as the short overload above.
     */
    public static void gotoPayRentActivity(Context mContext,String id,String price, String requestId,int type,String dayRent) {
        Intent intent = new Intent(mContext, PayRentActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("price",price);
        intent.putExtra("requestId",requestId);
        intent.putExtra("type",type);
        intent.putExtra("dayRent",dayRent);
        mContext.startActivity(intent);
    }

    /**
     * Forwards only "requestId", the same String key used by the bank-list, add-card and pay-rent
     * helpers.
     */
    public static void gotoBankCardFirstActivity(Context mContext,String requestId) {
        Intent intent = new Intent(mContext, BankCardFirstActivity.class);
        intent.putExtra("requestId",requestId);
        mContext.startActivity(intent);
    }

    public static void gotoPhoneDetectionActivity(Context mContext) {
        Intent intent = new Intent(mContext, PhoneDetectionActivity.class);
        mContext.startActivity(intent);
    }

    public static void gotoPhoneOfferActivity(Context mContext) {
        Intent intent = new Intent(mContext, PhoneOfferActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Same order as gotoLoanRecordActivity, but posts value 2 under code 10 instead of 1. The
     * value is the only difference between the two helpers.
     */
    public static void gotoMineActivity(Context mContext) {
        gotoMainActivity(mContext);
        RxBus.getDefault().post(10, 2);
    }

    public static void gotoEvaluateActivity(Context mContext) {
        Intent intent = new Intent(mContext, EvaluateActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * "phonePrice" is passed as a String, not a number. Any arithmetic on it is left to
     * LoanDetailActivity.
     */
    public static void gotoLoanDetailActivity(Context mContext,String phonePrice) {
        Intent intent = new Intent(mContext, LoanDetailActivity.class);
        intent.putExtra("phonePrice",phonePrice);
        mContext.startActivity(intent);
    }

    /**
     * Sends raw HTML text as "strHtml" and a plain String "backActivity". Both are copied into the
     * intent's extras unchanged.
     */
    public static void gotoBindCardWebviewActivity(Context mContext,String strHtml,String backActivity) {
        Intent intent = new Intent(mContext, BindCardWebviewAcitivity.class);
        intent.putExtra("strHtml",strHtml);
        intent.putExtra("backActivity",backActivity);
        mContext.startActivity(intent);
    }

    /**
     * Plain launch with no extras, like most helpers that take only a Context.
     */
    public static void gotoRefusedActivity(Context mContext) {
        Intent intent = new Intent(mContext, RefusedActivity.class);
        mContext.startActivity(intent);
    }
}
