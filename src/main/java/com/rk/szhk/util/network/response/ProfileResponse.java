/*
 * Two status ints read through getters; the class declares no setters.
 */
package com.rk.szhk.util.network.response;

public class ProfileResponse {

    private int userType;   //4：被拒绝
    private int isPay;      //非0：有正在进行的订单

    public int getUserType() {
        return userType;
    }

    public int getIsPay() {
        return isPay;
    }
}
