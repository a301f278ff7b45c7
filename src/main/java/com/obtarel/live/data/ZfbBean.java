/*
 * Holds a single string answer in data, read through getData.
 */
package com.obtarel.live.data;

public class ZfbBean {
    private String data;

    public String getData() {
        return data;
    }
}
