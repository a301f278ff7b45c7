/*
 * Switch subclass with only the XML constructor, so it can be used from layouts.
 */
package com.obtarel.library_txliveroom.live.audience;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class TCCustomSwitch extends Switch {

    public TCCustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
