/*
 * The only constructor requires the order number, though a null value is still accepted.
 */
package com.rk.szhk.util.network.response;

/**
 * 有盾人脸识别认证
 */
public class YouDunFaceAuthRequest {
    private String identityOrderNo;

    public YouDunFaceAuthRequest(String identityOrderNo) {
        this.identityOrderNo = identityOrderNo;
    }
}
