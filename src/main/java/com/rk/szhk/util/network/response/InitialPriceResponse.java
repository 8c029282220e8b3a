/*
 * A flag and a price string, both read-only; isIsclick returns false until the field is set.
 */
package com.rk.szhk.util.network.response;

/**
 * 选择商品预估价格
 */

public class InitialPriceResponse {
    private boolean isclick;//判断是否可以点击
    private String initialPrice;//预估价格
    public boolean isIsclick() {
        return isclick;
    }
    public String getInitialPrice() {
        return initialPrice;
    }
}
