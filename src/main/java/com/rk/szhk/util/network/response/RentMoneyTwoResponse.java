/*
 * Holds one int status read through a getter; an unset status reads as 0.
 */
package com.rk.szhk.util.network.response;

/**
 * 提交后的租金数据
 */

public class RentMoneyTwoResponse {
    private int status;  // 用户状态码

    public int getStatus() {
        return status;
    }
}
