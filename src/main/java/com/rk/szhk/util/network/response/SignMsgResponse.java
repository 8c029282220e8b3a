/*
 * Seven read-only strings: order ids, user identity details, a card number and an amount.
 */
package com.rk.szhk.util.network.response;

/**
 * 获取签名信息
 */

public class SignMsgResponse {
    /**
     * It has the same no_order and orderId pair and text userId as RenewalSignMsgResponse, but
     * carries bankNum in place of extendId and risk_item.
     */
    private String no_order;
    private String userId;  //用户id
    private String name;  //用户名
    private String idCard;  //身份证
    private String bankNum; // 银行卡信息
    private String money;   // 钱数
    private String orderId;

    public String getNo_order() {
        return no_order;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getMoney() {
        return money;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }
}
