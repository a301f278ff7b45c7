/*
 * One chat list row sent to the page: the conversation id, name, last message text, head image
 * address and a time given as display text rather than a number. It is filled through setters, and
 * its fields are public.
 */
package com.obtarel.txlive.data.bean;

public class ChatInfoBean {
    public String id;
    public String name;
    public String content;
    public String imghead;
    public String time;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImghead(String imghead) {
        this.imghead = imghead;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
