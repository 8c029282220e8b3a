/*
 * Carries one URL string for an authentication page; it is read-only and null until set.
 */
package com.rk.szhk.util.network.response;

/**
 * 淘宝认证
 */

public class TaoBaoAuthResponse {
    // 淘宝页面跳转地址
    private String url;
    public String getUrl() {
        return url;
    }
}
