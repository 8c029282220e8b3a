/*
 * Eight read-only strings for a renewal payment: user details, two order identifiers, an amount, a
 * renewal id and risk_item. userId is kept as text, unlike the int ids elsewhere.
 */
package com.rk.szhk.util.network.response;

/**
 * 续期支付信息
 */

public class RenewalSignMsgResponse {
    private String userId;  //用户id
    private String name;  //用户名
    private String idCard;  //身份证
    /**
     * no_order and orderId are separate fields, and nothing here keeps them consistent, so callers
     * read the one their request needs.
     */
    private String no_order; //订单号
    private String orderId;
    private String money;   // 钱数
    private String extendId;   // 续期id
    private String risk_item;   // 风控

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getNo_order() {
        return no_order;
    }

    public String getMoney() {
        return money;
    }

    public String getExtendId() {
        return extendId;
    }

    public String getRisk_item() {
        return risk_item;
    }
}
