package com.obtarel.txlive.wxapi;

/** WeChat hands a payment's answer to this screen, which reads it as WXEntryActivity does. */
public class WXPayEntryActivity extends WXEntryActivity {
}
