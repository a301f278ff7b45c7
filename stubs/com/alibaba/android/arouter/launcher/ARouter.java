package com.alibaba.android.arouter.launcher;

import android.util.Log;

import com.alibaba.android.arouter.facade.template.ISyringe;

/** Stand-in for ARouter (needs the APK's dex files): inject runs CLASS$$ARouter$$Autowired. */
public class ARouter {
    private static final ARouter sInstance = new ARouter();

    public static ARouter getInstance() {
        return sInstance;
    }

    public void inject(Object thiz) {
        try {
            ((ISyringe) Class.forName(thiz.getClass().getName() + "$$ARouter$$Autowired").getConstructor().newInstance()).inject(thiz);
        } catch (ReflectiveOperationException e) {
            Log.w("ARouter", "nothing to inject in " + thiz);
        }
    }

    /**
     * Always returns null here, whereas ARouter looks up and returns the registered service
     * implementation.
     */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }
}
