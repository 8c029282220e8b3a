/*
 * The user record returned at login, read-only through getters. money and payPwd are strings,
 * while id, userType and authStatus are ints.
 */
package com.rk.szhk.util.network.response;

public class LoginResponse {

    private String uuid;
    private int id;
    private String userName;
    private String password;
    private String money;
    private int userType;
    private int authStatus;
    /**
     * RetrofitHelper sends whatever is saved under the "token" preference, so this value reaches
     * requests only once it is stored there.
     */
    private String token;
    private String payPwd;

    public String getUuid() {
        return uuid;
    }

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getMoney() {
        return money;
    }

    public int getUserType() {
        return userType;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public String getToken() {
        return token;
    }

    public String getPayPwd() {
        return payPwd;
    }
}
