/*
 * Runtime, inherited marker telling BaseActivity to register the activity with EventBus.
 */
package com.obtarel.library_common.base;

import java.lang.annotation.*;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface BindEventBus {
}
