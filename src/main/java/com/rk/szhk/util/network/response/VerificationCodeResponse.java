/*
 * Holds one string named base64 behind a getter; no decoding happens in this class.
 */
package com.rk.szhk.util.network.response;

/**
 * 验证码
 */

public class VerificationCodeResponse {
    private String base64;

    public String getBase64() {
        return base64;
    }
}
