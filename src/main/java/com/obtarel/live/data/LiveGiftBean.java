/*
 * Gift answer: one gold amount and a list of gift entries. Each entry carries only an image
 * address.
 */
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
        private String image;

        public String getImage() {
            return image;
        }
    }
}
