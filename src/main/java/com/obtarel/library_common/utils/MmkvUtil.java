/*
 * Singleton over MMKV's default instance storing strings; objects are stored as fastjson JSON.
 * MMKV must be initialized first, which CommonAppContext does.
 */
package com.obtarel.library_common.utils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

public class MmkvUtil {
    private static final MmkvUtil sInstance = new MmkvUtil();

    public static MmkvUtil getInstance() {
        return sInstance;
    }

    public void putStringValue(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public String getStringValue(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    public void putObject(String key, Object value) {
        putStringValue(key, JSON.toJSONString(value));
    }

    public <T> T getObject(String key, Class<T> cls) {
        // A missing key yields a null string, which parses to null.
        return JSON.parseObject(getStringValue(key), cls);
    }

    public void clear() {
        // clearAll removes every key, including the login uid and token.
        MMKV.defaultMMKV().clearAll();
    }
}
