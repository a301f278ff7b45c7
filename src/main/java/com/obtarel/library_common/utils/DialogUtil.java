/*
 * Null-safe show and dismiss for any dialog, plus one shared, non-cancelable loading dialog kept
 * in a static field.
 */
package com.obtarel.library_common.utils;

import android.app.*;

import com.obtarel.library_common.R;

public class DialogUtil {
    private static Dialog sLoading;

    public static void show(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showLoading(Activity activity) {
        // Any earlier loading dialog is dismissed first, so only one is referenced at a time.
        hideLoading();
        sLoading = new Dialog(activity, R.style.dialog_goods);
        sLoading.setContentView(R.layout.common_dialog_loading);
        sLoading.setCancelable(false);
        sLoading.show();
    }

    public static void hideLoading() {
        dismiss(sLoading);
        // Clearing the field drops the reference to the activity the dialog was built on.
        sLoading = null;
    }
}
