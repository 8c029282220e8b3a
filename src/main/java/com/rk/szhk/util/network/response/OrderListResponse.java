/*
 * Describes one order row: ints for the two ids and the status, and strings for the order number,
 * phone type and two amounts, all read through getters only.
 */
package com.rk.szhk.util.network.response;

/**
 * 订单列表
 */

public class OrderListResponse {
    private int id;    //id

    private String orderNo;  //订单号
    private String phoneType; // 手机类型
    private int userId;       // 用户Id
    /**
     * A bare int with no named constants here; an unset value reads as 0, the same as a real
     * status code of 0.
     */
    private int status;     // 订单状态
    private String payMoney;    // 到账金额
    private String evaluationPrice; // 订单金额

    public String getEvaluationPrice() {
        return evaluationPrice;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public int getStatus() {
        return status;
    }
}
