/*
 * Bundles an order id, money, days, dayRent, secret and paytype into one immutable request. The
 * constructor sets every field once and only getters follow, so a changed value needs a new
 * instance. Amounts and days are Strings, so nothing here checks or rounds them as numbers.
 */
package com.rk.szhk.util.network.request;

public class RentPayRequest {

    private String orderId;
    private String money;
    private String days;
    private String dayRent;
    private String secret;
    /**
     * paytype is a primitive int, so it always holds a value and has no unset state.
     */
    private int paytype;

    public RentPayRequest(String orderId, String money,
                          String days, String dayRent, String secret,
                          int paytype) {
        this.orderId = orderId;
        this.money = money;
        this.days = days;
        this.dayRent = dayRent;
        this.secret = secret;
        this.paytype = paytype;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getMoney() {
        return money;
    }

    public String getDays() {
        return days;
    }

    public String getDayRent() {
        return dayRent;
    }

    public String getSecret() {
        return secret;
    }

    public int getPaytype() {
        return paytype;
    }
}
