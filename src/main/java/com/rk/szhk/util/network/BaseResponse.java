package com.rk.szhk.util.network;

/**
 * Every answer of the server: a code ("200" on success, "OVERTIME" once the session is over), a
 * message and the data of type T.
 */
public class BaseResponse<T> {
    private String code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return "200".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
