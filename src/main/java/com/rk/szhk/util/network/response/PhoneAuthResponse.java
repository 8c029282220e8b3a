/*
 * Five read-only strings from a phone authentication step. Because code is a String, callers
 * compare it with equals rather than ==.
 */
package com.rk.szhk.util.network.response;

/**
 * 手机认证
 */

public class PhoneAuthResponse {
    private String code;   // 返回码
    private String message;  // 返回码信息
    private String taskId; // 任务id
    private String nextStage; //  下一步
    private String authCode; //  用户授权的code

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getNextStage() {
        return nextStage;
    }

    public String getAuthCode() {
        return authCode;
    }
}
