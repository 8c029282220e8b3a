/*
 * Holds a request number with an error code and message, all Strings read through getters; any
 * field left unset is null.
 */
package com.rk.szhk.util.network.response;

public class BankAuthResponse {

    private String requestno;
    private String errorcode;
    private String errormsg;

    public String getRequestno() {
        return requestno;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }
}
