package com.obtarel.live.data;

public class ReadyLiveBean {
    private String live_id;
    private String push_url;

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getPush_url() {
        return push_url;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    @Override
    public String toString() {
        return "ReadyLiveBean{live_id=" + live_id + ", push_url=" + push_url + "}";
    }
}
