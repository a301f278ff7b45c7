package com.alipay.sdk.app;

import android.app.Activity;

import java.util.*;

/** Stand-in for Alipay (not served), a billing service: unpaid unless a test's own call says so. */
public class PayTask {
    private static boolean sPaid;

    public PayTask(Activity activity) {
    }

    public static void setPaidForTest(boolean paid) {
        sPaid = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        // orderInfo is ignored, unlike Alipay.
        result.put("resultStatus", sPaid ? "9000" : "6001");
        result.put("memo", sPaid ? "" : "用户中途取消");
        return result;
    }
}
