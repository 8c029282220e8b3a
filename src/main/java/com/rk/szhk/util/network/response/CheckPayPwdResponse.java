/*
 * Holds six String fields, including user, name, id-card and order identifiers, each read through
 * its own getter. Snake_case names such as risk_item and no_order are kept as they stand.
 */
package com.rk.szhk.util.network.response;

public class CheckPayPwdResponse {

    private String risk_item;
    private String userId;
    private String name;
    private String idCard;
    private String orderId;
    private String no_order;

    public String getRisk_item() {
        return risk_item;
    }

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
}
