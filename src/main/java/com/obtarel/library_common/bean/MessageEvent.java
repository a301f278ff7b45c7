/*
 * EventBus payload pairing an int code with data; PayUtil posts 1 or 0 for pay results and 4 for
 * auth codes.
 */
package com.obtarel.library_common.bean;

public class MessageEvent<T> {
    public int code;
    public T data;

    public MessageEvent() {
    }

    public MessageEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
