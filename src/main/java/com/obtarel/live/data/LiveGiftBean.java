package com.obtarel.live.data;

import java.util.List;

public class LiveGiftBean {
    private int gold;
    private List<ListBean> list;

    public int getGold() {
        return gold;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String image;
        private int price;

        public String getImage() {
            return image;
        }
    }
}
