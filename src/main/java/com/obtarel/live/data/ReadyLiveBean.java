/*
 * Answer to preparing a broadcast: the new room id and the address to push the stream to. toString
 * prints both fields.
 */
package com.obtarel.live.data;

public class ReadyLiveBean {
    public String live_id;
    public String push_url;

    public String getLive_id() {
        return live_id;
    }

    public String getPush_url() {
        return push_url;
    }

    @Override
    public String toString() {
        return "ReadyLiveBean{live_id=" + live_id + ", push_url=" + push_url + "}";
    }
}
