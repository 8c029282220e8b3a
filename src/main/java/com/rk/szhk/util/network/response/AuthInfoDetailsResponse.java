/*
 * Carries the identity and bank details that UserApi.selectUserAuthInfo returns inside
 * BaseResponse. All six fields are read through getters and nothing in the class sets them, so
 * unset Strings are null and id is 0.
 */
package com.rk.szhk.util.network.response;

public class AuthInfoDetailsResponse {

    private int id;
    private String bankPhone;
    private String identityNum;
    private String userName;
    private String bankNum;
    private String bankName;

    public int getId() {
        return id;
    }

    public String getBankPhone() {
        return bankPhone;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public String getUserName() {
        return userName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getBankName() {
        return bankName;
    }
}
