/*
 * Read-only money and time limits kept as strings, so callers parse them before comparing against
 * a numeric value.
 */
package com.rk.szhk.util.network.response;

/**
 * 用户可以借贷的金额和天数
 */

public class UserCanBorrowResponse {
    private String money ;// 最多借多少钱
    private String time; // 最少借几天


    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }
}
