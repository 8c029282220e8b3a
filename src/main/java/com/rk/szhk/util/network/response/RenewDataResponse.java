/*
 * Five read-only strings for a renewal: amounts and a pay time, all kept as text.
 */
package com.rk.szhk.util.network.response;

/**
 * 续期数据
 */

public class RenewDataResponse {
    private String extendMoney; //续期多少天
    private String needPayMoney; // 应付多少钱
    private String interestMoney; // 利息
    private String allWasteMoney; // 应收的所有费用
    /**
     * This is text rather than a date type, so its format comes from the sender, and comparing
     * times needs parsing first.
     */
    private String limitPayTime; // 续期时间

    public String getExtendMoney() {
        return extendMoney;
    }

    public String getNeedPayMoney() {
        return needPayMoney;
    }

    public String getInterestMoney() {
        return interestMoney;
    }

    public String getAllWasteMoney() {
        return allWasteMoney;
    }

    public String getLimitPayTime() {
        return limitPayTime;
    }
}
