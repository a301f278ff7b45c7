/*
 * Live room details: the room id, a position held as latitude and longitude strings, and the goods
 * on offer, each with a name and a price as text. GoodsDialogFragment reads the goods through
 * getGoodsid and prints one row for each entry.
 */
package com.obtarel.live.data;

import java.util.List;

public class LiveInfoBean {
    public String live_id;
    /**
     * Latitude and longitude stay strings, so any range check or number conversion falls to
     * whoever reads them.
     */
    public String latitude;
    public String longitude;
    public List<GoodsidBean> goodsid;

    public String getLive_id() {
        return live_id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public List<GoodsidBean> getGoodsid() {
        return goodsid;
    }

    public static class GoodsidBean {
        public String name;
        public String price;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
