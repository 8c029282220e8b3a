/*
 * Two read-only strings after a coupon is applied: the saving and the amount due, neither derived
 * from the other here.
 */
package com.rk.szhk.util.network.response;

/**
 * 使用优惠券
 *
 */

public class UseCouponResponse {
    private String couponsaveMoney; //优惠多少钱
    private String apply_needPayMoney;  // 应付多少钱

    public String getApply_needPayMoney() {
        return apply_needPayMoney;
    }

    public String getCouponsaveMoney() {
        return couponsaveMoney;
    }
}
