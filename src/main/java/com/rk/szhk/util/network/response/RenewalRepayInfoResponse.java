/*
 * Read-only bank name and number for a renewal repayment; both are strings that stay null until
 * set.
 */
package com.rk.szhk.util.network.response;

/**
 * 续期还款信息
 */

public class RenewalRepayInfoResponse {
    private String bankName;
    private String bankNum;
    public String getBankNum() {
        return bankNum;
    }

    public String getBankName() {
        return bankName;
    }
}
