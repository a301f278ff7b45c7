/*
 * Serializes a string map into a JSON object string with fastjson.
 */
package com.obtarel.library_common.utils;

import com.alibaba.fastjson.JSON;

import java.util.Map;

public class InfoJudgeUtil {
    public static String getTurn(Map<String, String> map) {
        return JSON.toJSONString(map);
    }
}
