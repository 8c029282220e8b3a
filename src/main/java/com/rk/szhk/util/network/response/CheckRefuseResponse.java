/*
 * Wraps a single msg String, read through getMsg and null when unset.
 */
package com.rk.szhk.util.network.response;

public class CheckRefuseResponse {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
