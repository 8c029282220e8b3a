/*
 * Runs the bank card step through a presenter that calls back into the view methods here.
 * bindCard() and bankAuth() switch the form between two modes. In bind mode the picture and SMS
 * code rows show and the bank can be picked. In auth mode those rows hide and setBankInfo fills in
 * the bound card. The isBankAuth flag, set by those two methods, decides whether the bank picker
 * opens and whether submit() calls bindCard or postData. A return from the bind-card page rechecks
 * the status under a wait dialog that dismissDialog() closes.
 */
package com.rk.szhk.auth.bankcard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityBankCardAuthBinding;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.network.response.AuthBankInfoResponse;
import com.rk.szhk.util.utils.CommonUtil;
import com.rk.szhk.util.utils.SharedPreUtil;
import com.rk.szhk.util.utils.pay.Base64;
import com.rk.szhk.util.view.WaitDialog;

/**
 * Bank card step: binds a card through the bind-card web page, then authenticates the bound card.
 */
public class BankCardAuthActivity extends BaseActivity<BankCardAuthActivityPresenter, ActivityBankCardAuthBinding> implements BankCardAuthActivityContract.View {
    /**
     * True once bankAuth() switched the form to authenticating the bound card.
     */
    private boolean isBankAuth;
    /**
     * Set by setBankInfo from the server's card details. Sent with postData in auth mode.
     */
    private String bankName;
    /**
     * Non-null only while the bind result is being looked up. dismissDialog() uses the null check
     * and resets it.
     */
    private WaitDialog waitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_auth);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        setTitle("银行卡认证");
        // The code rows stay hidden until bindCard() decides a card still has to be bound.
        mBindingView.llCode.setVisibility(View.GONE);
        mBindingView.txtBank.setOnClickListener(v -> {
            // A bound card's bank is fixed, so the picker opens only in bind mode. txtBank is
            // disabled first so a second tap cannot open another picker.
            if (!isBankAuth) {
                isEnabled(false);
                mPresenter.showBankTypeDialog(mBindingView.txtBank);
            }
        });
        mBindingView.ivVerificationCode.setOnClickListener(v -> mPresenter.getVerificationCode());
        mBindingView.btnGetcode.setOnClickListener(v -> {
            String code = mBindingView.edVerificationCode.getText().toString();
            // The picture code must be filled before an SMS code is requested. The phone number is
            // sent exactly as typed.
            if (CommonUtil.isEmpty(code)) {
                CommonUtil.showToast("图片验证码不能为空");
                return;
            }
            mPresenter.senCode(mBindingView.edPhone.getText().toString(), code);
        });
        mBindingView.btnSubmit.setOnClickListener(v -> submit());
        // Starts the status check that leads to either bindCard() or bankAuth().
        mPresenter.getAuthStatus();
    }

    private void submit() {
        String name = mBindingView.edName.getText().toString();
        String id = mBindingView.edIdCard.getText().toString();
        String card = mBindingView.edCardNum.getText().toString();
        String phone = mBindingView.edPhone.getText().toString();
        boolean checked = mBindingView.chXieyi.isChecked();
        // In auth mode the bank name comes from the server. In bind mode it is the bank code saved
        // under "hftxBankCode", or "" if none was saved.
        if (isBankAuth) {
            mPresenter.postData(name, id, card, phone, checked, bankName);
        } else {
            mPresenter.bindCard(name, id, card, phone, checked, SharedPreUtil.getString("hftxBankCode", ""));
        }
    }

    /**
     * Only the bind-card web page starts this singleTask screen again (its back key): ask whether
     * the card is bound now.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A fresh dialog each time. dismissDialog() closes it and clears the field.
        waitDialog = new WaitDialog(mContext, "正在查询绑卡结果...");
        waitDialog.show();
        mPresenter.getAuthStatus1();
    }

    @Override
    public void setVerificationCode(String base64) {
        // The base64 text is decoded to image bytes. If BitmapFactory cannot decode them it
        // returns null, and the image view is cleared.
        byte[] decode = Base64.decode(base64);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        mBindingView.ivVerificationCode.setImageBitmap(bitmap);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void isEnabled(Boolean isEnabled) {
        mBindingView.txtBank.setEnabled(isEnabled);
    }

    @Override
    public void authSuccess() {
        // Closes the wait dialog in case the success came from the check started in onNewIntent.
        dismissDialog();
        CommonUtil.showToast("银行卡认证成功");
        finish();
    }

    @Override
    public void countDownStart(int countDown) {
        mBindingView.btnGetcode.setEnabled(false);
        // With countDown 60 the button reads "60秒后重新获取". It stays disabled until
        // countDownFinish().
        mBindingView.btnGetcode.setText(String.format("%d秒后重新获取", countDown));
    }

    @Override
    public void countDownChange(int countDown) {
        mBindingView.btnGetcode.setText(String.format("%d秒后重新获取", countDown));
    }

    @Override
    public void countDownFinish() {
        // Re-enables the button and restores its label so a new code can be requested.
        mBindingView.btnGetcode.setEnabled(true);
        mBindingView.btnGetcode.setText("获取验证码");
    }

    /**
     * The card is bound: fetch its details and authenticate it.
     */
    @Override
    public void bankAuth() {
        isBankAuth = true;
        // A bound card needs no picture or SMS code, so those rows are hidden.
        mBindingView.llCode.setVisibility(View.GONE);
        mPresenter.getBankAuthInfo();
    }

    /**
     * No card yet: the full form with picture and SMS codes.
     */
    @Override
    public void bindCard() {
        isBankAuth = false;
        mBindingView.llCode.setVisibility(View.VISIBLE);
        // The bind form opens with a picture code already loaded.
        mPresenter.getVerificationCode();
    }

    @Override
    public void setBankInfo(AuthBankInfoResponse bankInfo) {
        bankName = bankInfo.getBankName();
        fill(mBindingView.edName, bankInfo.getName());
        fill(mBindingView.edIdCard, bankInfo.getIdcardno());
        fill(mBindingView.edCardNum, bankInfo.getBankcardno());
        fill(mBindingView.edPhone, bankInfo.getBankPhone());
        // The bank label changes only when the server returns a name. It then switches to the dark
        // text colour #333333.
        if (CommonUtil.isNotEmpty(bankName)) {
            mBindingView.txtBank.setText(bankName);
            mBindingView.txtBank.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * A value the server does not hold yet (a card bound a moment ago has no name or ID number
     * there) leaves what the user typed.
     */
    private static void fill(EditText field, String value) {
        if (CommonUtil.isNotEmpty(value)) {
            field.setText(value);
        }
    }

    @Override
    public void dismissDialog() {
        // Does nothing when no dialog is shown. Clearing the field lets onNewIntent show a new one
        // next time.
        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }
}
