/*
 * A bank's display name paired with its code, both plain strings.
 */
package com.rk.szhk.util.network.response;

public class HftxBankResponse {

    private String bankName;
    private String bankCode;

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }
}
