package com.obtarel.live.data;

import java.util.List;

public class LiveInfoBean {
    private String live_id;
    private String latitude;
    private String longitude;
    private List<GoodsidBean> goodsid;

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public List<GoodsidBean> getGoodsid() {
        return goodsid;
    }

    public static class GoodsidBean {
        private String id;
        private String name;
        private String price;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
