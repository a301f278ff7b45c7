/*
 * Goods to share: an image address, a name and the link the share should open.
 */
package com.obtarel.txlive.data.bean;

public class ShareGoodsBean {
    public String image;
    public String name;
    public String url;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
