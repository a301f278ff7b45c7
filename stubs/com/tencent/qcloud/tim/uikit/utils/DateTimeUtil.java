package com.tencent.qcloud.tim.uikit.utils;

import java.text.SimpleDateFormat;
import java.util.*;

/** Stand-in for TUIKit (not served). */
public class DateTimeUtil {

    public static String getTimeFormatText(Date date) {
        long ago = System.currentTimeMillis() - date.getTime();
        if (ago < 60_000L) {
            return "刚刚";
        } else if (ago < 3_600_000L) {
            return ago / 60_000L + "分钟前";
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        return day.format(date).equals(day.format(new Date())) ? new SimpleDateFormat("HH:mm", Locale.CHINA).format(date) : day.format(date);
    }
}
