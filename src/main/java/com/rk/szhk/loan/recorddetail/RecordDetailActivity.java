/*
 * Shows the detail screen of one rental order: it asks the presenter for the order named by the
 * int "id" extra, and the presenter calls setOrderDetail back with the server data. setOrderDetail
 * derives a weekly rent rate, fills the summary and amounts through setBaseData, then shows or
 * hides the renewal area and the need-pay row by the status text. The two action buttons hand off
 * to the presenter. Stopping rent sends type RentStop with the evaluation price plus owed rent.
 * Paying opens a confirm dialog that starts a renewal quote with type RentContinue. Amounts are
 * BigDecimal values cut down to two decimals.
 */
package com.rk.szhk.loan.recorddetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rk.szhk.ConfirmsDialog;
import com.rk.szhk.DialogListener;
import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityRecordDetailBinding;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.network.response.RentOrderShellResponse;
import com.rk.szhk.util.utils.SharedPreUtil;
import com.rk.szhk.util.utils.UIHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RecordDetailActivity extends BaseActivity<RecordDetailActivityPresenter, ActivityRecordDetailBinding> implements RecordDetailActivityContract.View {

    /**
     * Order id as text, read once from the intent in initView and reused by every reload in
     * onResume.
     */
    private String orderId;

    /**
     * Weekly rent rate, set on each order load in setOrderDetail and read by setBaseData when it
     * computes the weekly rent.
     */
    private  String weekRent;


    /**
     * Held in a field so the dialog's onSure callback can dismiss the instance it belongs to; each
     * press of the pay button replaces it.
     */
    private ConfirmsDialog confirmsDialog;

    /**
     * Type sent to rentMoney by the stop-rent button; the presenter forwards it to the
     * confirm-code screen as the "type" extra.
     */
    public static final String RentStop = "-1";

    /**
     * Type for the renewal path: passed to getRenewalMoney, which sends it to the server for the
     * quote and then on to rentMoney.
     */
    public static final String RentContinue = "7";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail);
    }

    @Override
    protected void initView() {
        setTitle("租赁详情");
        mBindingView.layLoanInfo.itemStatus.setVisibility(View.GONE);
        // A missing "id" extra gives 0, so the order id becomes "0".
        orderId = Integer.toString(getIntent().getIntExtra("id",0));
        // Starts an asynchronous load; the screen is filled only when the presenter calls
        // setOrderDetail back.
        mPresenter.getOrderDetail(orderId);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen comes back to the front, so returning from the confirm-code
        // or web screens shows the order's current status and amounts.
        mPresenter.getOrderDetail(orderId);
    }

    @Override
    protected void initPresenter() {
        // Gives the presenter its view so its network callbacks can call setOrderDetail.
        mPresenter.setView(this);
    }

    @Override
    public void setOrderDetail(RentOrderShellResponse data,String alpayMoney) {

        // Daily rent rate times 7 days; e.g. 0.01 a day gives 0.07 a week, which setBaseData then
        // multiplies by the evaluation price.
        weekRent = new BigDecimal(data.getEvaluation().getParamSetting().getRentDayMoney()).multiply(new BigDecimal(7)).toString();
         setBaseData(data);
        // The header shows the status text as received; the branches below only toggle the renewal
        // area and the need-pay row, and a status not listed leaves both as they were.
        mBindingView.layRecordHeader.tvOrderStates.setText(data.getStatus());
        if ("待审核".equals(data.getStatus())){
            mBindingView.llWaitRenwal.setVisibility(View.GONE);
            mBindingView.layXieyi.llNeedPay.setVisibility(View.GONE);
        }else if ("待付租".equals(data.getStatus())){

            mBindingView.llWaitRenwal.setVisibility(View.VISIBLE);
            mBindingView.layXieyi.llNeedPay.setVisibility(View.VISIBLE);
        }else if ("已付租".equals(data.getStatus())){
            mBindingView.llWaitRenwal.setVisibility(View.VISIBLE);
            mBindingView.layXieyi.llNeedPay.setVisibility(View.VISIBLE);
        }else if ("已欠租".equals(data.getStatus())){

            mBindingView.llWaitRenwal.setVisibility(View.VISIBLE);
            mBindingView.layXieyi.llNeedPay.setVisibility(View.VISIBLE);
            // Only the "已欠租" status swaps the header background image.
            mBindingView.layRecordHeader.statusbg.setBackgroundResource(R.mipmap.record_detail_qianzu);
        }else if ("已完结".equals(data.getStatus())){
            mBindingView.llWaitRenwal.setVisibility(View.GONE);
            mBindingView.layXieyi.llNeedPay.setVisibility(View.GONE);
        }else if ("已拒绝".equals(data.getStatus())){
            mBindingView.llWaitRenwal.setVisibility(View.GONE);
            mBindingView.layXieyi.llNeedPay.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishActivity() {

    }

    /**
     * 待付租
     */
    private void initWaitPay(RentOrderShellResponse data) {

        mBindingView.layHuanInfo.itemRentState.setVisibility(View.GONE);
        mBindingView.layHuanInfo.itemArrearsTime.setVisibility(View.GONE);
        mBindingView.layHuanInfo.itemArrearsMoney.setVisibility(View.GONE);
        mBindingView.layHuanInfo.itemOvertimeMoney.setVisibility(View.GONE);
        mBindingView.layHuanInfo.flTotalRentMoney.setVisibility(View.GONE);
        mBindingView.layRecordHeader.tvOrderStates.setText("待付租");

        mBindingView.llWaitRenwal.setVisibility(View.VISIBLE);

    }

    /**
     * 已付租
     */
    private void initPaid(RentOrderShellResponse data,String alpayMoney) {
        mBindingView.layHuanInfo.itemRentState.setVisibility(View.GONE);
        mBindingView.layHuanInfo.itemArrearsTime.setVisibility(View.GONE);
        mBindingView.layHuanInfo.itemArrearsMoney.setVisibility(View.GONE);
        mBindingView.layHuanInfo.itemOvertimeMoney.setVisibility(View.GONE);
        mBindingView.layHuanInfo.flTotalRentMoney.setVisibility(View.GONE);
        mBindingView.layRecordHeader.tvOrderStates.setText("已付租");
        mBindingView.layHuanInfo.itemNeedPayMoney.setContent(String.format("%s元",alpayMoney));
        mBindingView.layHuanInfo.itemPayTime.setContent(data.getUptDatetime());
    }

    /**
     * 已欠租
     */
    private void initArrears(RentOrderShellResponse data) {
        mBindingView.layHuanInfo.itemNeedPayMoney.setVisibility(View.GONE);
        mBindingView.layHuanInfo.itemCouponDeduction.setVisibility(View.GONE);
        mBindingView.layHuanInfo.itemPayTime.setVisibility(View.GONE);
        mBindingView.layRecordHeader.tvOrderStates.setText("已欠租");
        mBindingView.layHuanInfo.itemRentState.setContent("欠租");
        mBindingView.layHuanInfo.itemArrearsTime.setContent(String.format("%s天",data.getOweRentTime()));
        mBindingView.layHuanInfo.itemArrearsMoney.setContent(String.format("%s元",data.getOweRentMoney()));
        mBindingView.layHuanInfo.itemOvertimeMoney.setContent(String.format("%s元",data.getOvertimeMoney()));
        if (data.getOvertimeMoney() != null){
            mBindingView.layHuanInfo.tvTotalRentMoney.setText(String.format("%s元",data.getOweTotalMoney()));
            mBindingView.layXieyi.txtHuanMoney.setText(String.format("%s元",data.getOweTotalMoney()));
        }

        mBindingView.llWaitRenwal.setVisibility(View.VISIBLE);
    }

    /**
     * 已完结
     */
    private void initFinish(RentOrderShellResponse data,String alpayMoney) {
        mBindingView.layHuanInfo.itemRentState.setVisibility(View.GONE);
        mBindingView.layHuanInfo.itemArrearsTime.setVisibility(View.GONE);
        mBindingView.layHuanInfo.itemArrearsMoney.setVisibility(View.GONE);
        mBindingView.layHuanInfo.itemOvertimeMoney.setVisibility(View.GONE);
        mBindingView.layHuanInfo.flTotalRentMoney.setVisibility(View.GONE);
        mBindingView.layXieyi.llNeedPay.setVisibility(View.GONE);
        mBindingView.layHuanInfo.itemCouponDeduction.setVisibility(View.GONE);
        mBindingView.layRecordHeader.tvOrderStates.setText("已完结");

        mBindingView.layHuanInfo.itemNeedPayMoney.setContent(String.format("%s元",alpayMoney));

    }


    /**
     * Fills the order summary and binds the buttons. It reads weekRent, so setOrderDetail must
     * assign that field first.
     */
    private void setBaseData(RentOrderShellResponse response) {

        mBindingView.layLoanInfo.orderNumber.setText(String.format("订单编号:%s",response.getOrderNumber()));
        mBindingView.layLoanInfo.itemOrderTime.setContent(response.getGmtDatetime());
        mBindingView.layLoanInfo.itemPhoneType.setContent(response.getEvaluation().getPhoneType());
        mBindingView.layLoanInfo.itemPhonePrice.setContent(String.format("%s元",response.getEvaluation().getEvaluationPrice()));
        mBindingView.layLoanInfo.itemEvaluatePrice.setContent(String.format("%s元",response.getEvaluation().getParamSetting().getAssessMoney()));
        // Deposit is the evaluation price times the cash-pledge rate, cut to 2 decimals; e.g. 1000
        // × 0.2 = 200.00.
        BigDecimal earnestMoney = new BigDecimal(response.getEvaluation().getEvaluationPrice()).multiply(new BigDecimal(response.getEvaluation().getParamSetting().getCashPledge())).setScale( 2, RoundingMode.DOWN);
        mBindingView.layLoanInfo.itemEarnestMoney.setContent(String.format("%s元",earnestMoney.toString()));
        // Weekly rent is weekRent times the evaluation price, truncated to 2 decimals. For
        // example, 0.07 × 1000 = 70.00.
        BigDecimal rentMoney = new BigDecimal(weekRent).multiply(new BigDecimal(response.getEvaluation().getEvaluationPrice())).setScale( 2, RoundingMode.DOWN);

        mBindingView.layLoanInfo.itemRentMoney.setContent(String.format("%s元/周",rentMoney));

        // Everything deducted up front: the assess money plus the deposit plus one week's rent.
        BigDecimal deductMoney = new BigDecimal(response.getEvaluation().getParamSetting().getAssessMoney()).add(earnestMoney).add(rentMoney);

        // Amount paid out is the evaluation price minus the deductions; e.g. 1000 − (50 + 200.00 +
        // 70.00) = 680.00.
        BigDecimal endMoney = new BigDecimal(response.getEvaluation().getEvaluationPrice()).subtract(deductMoney).setScale(2, RoundingMode.DOWN);

        mBindingView.layLoanInfo.itemDatedAmount.setContent(String.format("%s元",endMoney.toString()));
        String bankCardNum = response.getEvaluation().getBankNum();

        // Only the last four characters of the card number are shown after the bank name; an empty
        // number leaves nothing after the stars.
        bankCardNum = String.format("%s(****%s)", response.getEvaluation().getBankName(), TextUtils.isEmpty(bankCardNum) ? "" : bankCardNum.substring(bankCardNum.length() - 4));
        mBindingView.layLoanInfo.itemDatedBankcard.setContent(bankCardNum);


        mBindingView.layXieyi.txtHuanTime.setText(""+response.getRefundTime());
        mBindingView.layXieyi.txtHuanMoney.setText(response.getOweTotalMoney());

        mBindingView.layXieyi.txtAgreement1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The URL comes from the "xieyiUrl" preference, which getOrderDetail saves from
                // the evaluation's contract id before it calls setOrderDetail; an unset value
                // gives an empty string.
                UIHelper.gotoWebActivity(RecordDetailActivity.this, SharedPreUtil.getString("xieyiUrl",""),"租赁服务协议");
            }
        });


        mBindingView.layXieyi.txtAgreement2.setOnClickListener(v -> {
            // Fetches the agreement text by this title; the presenter either opens it or shows a
            // toast.
            mPresenter.getAgreement("租赁服务协议");

        });



        // Both branches set the visibility of every arrears row, so rows shown on one load are
        // hidden again if a later reload returns another status.
        if ("已欠租".equals(response.getStatus())){
            mBindingView.layHuanInfo.itemRentState.setVisibility(View.VISIBLE);
            mBindingView.layHuanInfo.itemRentState.setContent(response.getStatus());
            mBindingView.layHuanInfo.itemArrearsTime.setVisibility(View.VISIBLE);
            mBindingView.layHuanInfo.itemArrearsTime.setContent(String.format("%s天",response.getOweRentTime()));
            mBindingView.layHuanInfo.itemArrearsMoney.setVisibility(View.VISIBLE);
            mBindingView.layHuanInfo.itemArrearsMoney.setContent(String.format("%s元",response.getOweRentMoney()));
            mBindingView.layHuanInfo.itemOvertimeMoney.setVisibility(View.VISIBLE);
            // The overtime amount here comes from the evaluation's parameter settings, not from
            // the order itself.
            mBindingView.layHuanInfo.itemOvertimeMoney.setContent(String.format("%s元",response.getEvaluation().getParamSetting().getOvertimeMoney()));
            mBindingView.layHuanInfo.flTotalRentMoney.setVisibility(View.VISIBLE);
            mBindingView.layHuanInfo.tvTotalRentMoney.setText(String.format("%s元",response.getOweTotalMoney()));
        }else {

            mBindingView.layHuanInfo.itemRentState.setVisibility(View.GONE);
            mBindingView.layHuanInfo.itemArrearsTime.setVisibility(View.GONE);
            mBindingView.layHuanInfo.itemArrearsMoney.setVisibility(View.GONE);
            mBindingView.layHuanInfo.itemOvertimeMoney.setVisibility(View.GONE);
            mBindingView.layHuanInfo.flTotalRentMoney.setVisibility(View.GONE);
        }
        // The amount due is one week's rent; no due date is shown, only a placeholder.
        mBindingView.layHuanInfo.itemNeedMoney.setContent(String.format("%s元",rentMoney.toString()));
        mBindingView.layHuanInfo.itemNeedpayTime.setContent("---");


        // Listeners are set again on each load and replace the earlier ones, so every handler uses
        // the latest response.
        mBindingView.btnStopRent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The stop amount starts at the evaluation price and adds the owed rent; e.g. 1000
                // + 12.345 gives 1012.34.
                BigDecimal endMoney = new BigDecimal(response.getEvaluation().getEvaluationPrice());
                // Owed rent with more than 2 decimals is cut to 2, as the sum is.
                BigDecimal oweRentMoney = new BigDecimal(response.getOweRentMoney()).setScale(2, RoundingMode.DOWN);
                endMoney = endMoney.add(oweRentMoney).setScale(2, RoundingMode.DOWN);

                // The presenter requests a verification code and then opens the confirm-code
                // screen with this amount.
                mPresenter.rentMoney(RentStop,endMoney.toString());
            }
        });
        mBindingView.btnToPay.setOnClickListener(v -> {
            confirmsDialog = new ConfirmsDialog(mContext, new DialogListener() {
                @Override
                public void onSure() {
                    confirmsDialog.dismiss();

                    // The "detailID" preference holds the order id saved by getOrderDetail; the
                    // presenter adds the assess money to the server's renewal total.
                    mPresenter.getRenewalMoney(SharedPreUtil.getString("detailID",""),RentContinue,response.getEvaluation().getParamSetting().getAssessMoney());
                }
            });
            confirmsDialog.show();

        });


    }




}
