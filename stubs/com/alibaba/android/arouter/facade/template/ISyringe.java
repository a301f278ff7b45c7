package com.alibaba.android.arouter.facade.template;

/** Stand-in for ARouter (needs the APK's dex files). */
public interface ISyringe {
    void inject(Object target);
}
