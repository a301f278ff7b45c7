/*
 * Integer ids that binding classes compare in setVariable to tell which variable a caller is
 * setting.
 */
package com.obtarel.live;

public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int click = 2;
    public static final int vm = 4;
}
