/*
 * Wraps a WeChat payment payload in a single data field.
 */
package com.obtarel.live.data;

import com.obtarel.library_common.wxapi.WxPayBean;

public class WxBean {
    private WxPayBean data;

    public WxPayBean getData() {
        return data;
    }
}
