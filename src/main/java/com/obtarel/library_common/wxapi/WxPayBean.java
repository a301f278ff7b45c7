/*
 * WeChat pay parameters copied into a PayReq. "package" is a Java keyword, so the field is renamed
 * and mapped back by name.
 */
package com.obtarel.library_common.wxapi;

import com.alibaba.fastjson.annotation.JSONField;

public class WxPayBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    @JSONField(name = "package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
