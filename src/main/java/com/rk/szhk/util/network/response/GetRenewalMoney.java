/*
 * Holds the totalMoney String that UserApi.getRenewalMoney returns for an order and a day count.
 */
package com.rk.szhk.util.network.response;

public class GetRenewalMoney {

    private String totalMoney;

    public String getTotalMoney() {
        return totalMoney;
    }

}
