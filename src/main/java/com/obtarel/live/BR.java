package com.obtarel.live;

/** The bound variables' ids, as the data-binding compiler numbers them. */
public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int click = 2;
    public static final int vm = 4;
}
