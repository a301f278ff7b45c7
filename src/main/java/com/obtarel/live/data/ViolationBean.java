/*
 * One warning entry with an id and a text. Only the text has a getter.
 */
package com.obtarel.live.data;

public class ViolationBean {
    private String id;
    private String content;

    public String getContent() {
        return content;
    }
}
