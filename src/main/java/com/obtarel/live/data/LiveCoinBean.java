/*
 * One recharge option: an id, a gold amount and a price kept as text. The fields are private and
 * have no accessors here.
 */
package com.obtarel.live.data;

public class LiveCoinBean {
    private String id;
    private int gold;
    private String money;
}
