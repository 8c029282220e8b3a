/*
 * Order-submission payload whose fields are set only by its constructor; it has no getters or
 * setters.
 */
package com.rk.szhk.util.network.request;

public class SubmitOrderRequest {

    private String borrowMoney;
    private String realMoney;
    private String userCouponId;
    /**
     * limitDays is a boxed Integer but is filled from an int parameter, so it is never null when
     * built through this constructor.
     */
    private Integer limitDays;
    private int paramSettingId;

    public SubmitOrderRequest(String borrowMoney, String realMoney,
                              String userCouponId, int limitDays, int paramSettingId) {
        this.borrowMoney = borrowMoney;
        this.realMoney = realMoney;
        this.userCouponId = userCouponId;
        this.limitDays = limitDays;
        this.paramSettingId = paramSettingId;
    }
}
