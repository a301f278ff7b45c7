package com.alibaba.android.arouter.facade.service;

/** Stand-in for ARouter (needs the APK's dex files). */
public interface SerializationService {
}
