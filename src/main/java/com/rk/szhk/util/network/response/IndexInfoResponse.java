/*
 * Groups money amounts, percentages and ids as Strings and two times as longs. It has no getters,
 * setters or constructor, so its private fields can be reached only through reflection.
 */
package com.rk.szhk.util.network.response;

public class IndexInfoResponse {

    private String borrowMoney;
    private String needPayMoney;
    private String realMoney;
    private long limitPayTime;
    private String allWasteMoney;
    private String borroworpay;
    private long gmtDatetime;
    private String msgAuthMoney;
    private String placeServeMoney;
    private String riskPlanPercent;
    private String riskServePercent;
    private String interestMoney;
    private String userMoney;
    private String orderId;
}
