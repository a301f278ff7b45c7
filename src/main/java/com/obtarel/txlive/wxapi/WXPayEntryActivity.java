/*
 * Handles WeChat pay answers with exactly the same code as WXEntryActivity, under the class name
 * the WeChat SDK looks for.
 */
package com.obtarel.txlive.wxapi;

public class WXPayEntryActivity extends WXEntryActivity {
}
