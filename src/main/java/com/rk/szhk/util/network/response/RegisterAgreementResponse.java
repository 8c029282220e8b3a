/*
 * Wraps a single content string that is read-only and null until set.
 */
package com.rk.szhk.util.network.response;

/**
 * 获取注册数据
 */

public class RegisterAgreementResponse {

    private String content;

    public String getContent() {
        return content;
    }
}
