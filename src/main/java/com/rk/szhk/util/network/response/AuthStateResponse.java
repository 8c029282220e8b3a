/*
 * A read-only record of one user's verification steps: every field has a getter and none has a
 * setter. The fields are therefore filled from outside by reflection, as Gson does with the app's
 * answers.
 */
package com.rk.szhk.util.network.response;

/**
 * 认证情况：each flag is 0 (not done) or 1 (done).
 */
public class AuthStateResponse {

    private int userId;
    /**
     * authStatus stands beside the per-step flags; nothing in this class derives it from them.
     */
    private int authStatus;
    private int baiscAuth;
    private int identityAuth;
    private int phoneAuth;
    private int bankAuth;
    private int taobaoAuth;
    private int kjbk;   //快捷绑卡
    private int dkbk;   //代扣绑卡

    public int getUserId() {
        return userId;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public int getBaiscAuth() {
        return baiscAuth;
    }

    public int getIdentityAuth() {
        return identityAuth;
    }

    public int getPhoneAuth() {
        return phoneAuth;
    }

    public int getBankAuth() {
        return bankAuth;
    }

    public int getTaobaoAuth() {
        return taobaoAuth;
    }

    public int getKjbk() {
        return kjbk;
    }

    public int getDkbk() {
        return dkbk;
    }
}
