/*
 * Read-only amount, bank number and bank name for a repayment, all strings; money stays text, so
 * totals need parsing first.
 */
package com.rk.szhk.util.network.response;

/**
 * 还款支付信息
 */

public class RepayInfoResponse {
    private String money;
    private String bankNum;
    private String bankName;

    public String getBankNum() {
        return bankNum;
    }

    public String getMoney() {
        return money;
    }

    public String getBankName() {
        return bankName;
    }
}
