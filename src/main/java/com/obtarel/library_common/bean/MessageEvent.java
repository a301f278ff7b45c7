package com.obtarel.library_common.bean;

public class MessageEvent<T> {
    private int code;
    private T data;

    public MessageEvent() {
    }

    public MessageEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
