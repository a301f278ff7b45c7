package com.obtarel.live.data;

public class LiveCoinBean {
    private String id;
    private int gold;
    private String money;

    public String getId() {
        return id;
    }

    public int getGold() {
        return gold;
    }

    public String getMoney() {
        return money;
    }
}
