/*
 * Both values stay strings, so any version comparison is left to the caller.
 */
package com.rk.szhk.util.network.response;

public class CheckUpdateResponse {

    private String code;    //版本号，如 1.0.6
    private String link;    //安装包地址

    public String getCode() {
        return code;
    }

    public String getLink() {
        return link;
    }
}
