package com.quametix.common.http.beans;

/**
 * The envelope of a server answer: a status code, a message and the data.
 */
public class BaseResponse<T> {

    public static final int CODE_SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
