/*
 * Binds each OrderListResponse into an item_loan_record row, putting fixed prefixes on the order
 * number and amounts and turning the status code into a name.
 */
package com.rk.szhk.mine.loanrecord.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ItemLoanRecordBinding;
import com.rk.szhk.util.base.BaseRecyclerAdapter;
import com.rk.szhk.util.network.response.OrderListResponse;

/**
 * One row per order: number, status, phone and amounts.
 */
public class LoanRecordAdapter extends BaseRecyclerAdapter<ItemLoanRecordBinding, OrderListResponse> {
    /**
     * Order status names by status code, as the order detail screen names them.
     */
    private static final String[] STATUS = {"待审核", "待付租", "已付租", "已欠租", "已完结", "已拒绝"};

    public LoanRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.item_loan_record;
    }

    @Override
    public void onBindViewHolder(ItemLoanRecordBinding binding, OrderListResponse item, RecyclerView.ViewHolder holder, int position) {
        int status = item.getStatus();
        binding.txtOrderNo.setText(String.format("订单编号:%s", item.getOrderNo()));
        // Codes 0 to 5 index the names, for example 2 gives STATUS[2]; any other code, such as 7
        // or -1, is shown as its digits, so an unknown status never throws.
        binding.txtStatus.setText(status >= 0 && status < STATUS.length ? STATUS[status] : String.valueOf(status));
        binding.txtPhoneType.setText(item.getPhoneType());
        // The order amount shown comes from the evaluation price.
        binding.txtOrderMoney.setText(String.format("订单金额:%s元", item.getEvaluationPrice()));
        binding.txtPayMoney.setText(String.format("到账金额:%s元", item.getPayMoney()));
    }
}
