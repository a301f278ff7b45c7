package wendu.dsbridge;

import android.content.Context;
import android.os.*;
import android.util.Log;
import android.webkit.*;

import com.alibaba.fastjson.*;

import java.lang.reflect.Method;

/** Stand-in for DSBridge (not served): "_dsbridge".call(method, {"data": ...}) runs the object's method. */
public class DWebView extends WebView {
    private Object mObject;

    public DWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        // The namespace is ignored and each call replaces the earlier object, whereas DSBridge
        // keeps one object per namespace.
        mObject = object;
    }

    @JavascriptInterface
    public void call(String method, String args) {
        try {
            Method target = mObject.getClass().getMethod(method, Object.class);
            if (target.isAnnotationPresent(JavascriptInterface.class)) {
                target.invoke(mObject, JSON.parseObject(args).get("data"));
            }
        } catch (Exception e) {
            Log.e("DWebView", "call " + method, e);
        }
    }

    public void callHandler(String method, Object[] args) {
        String script = "window._handleMessageFromNative(" + new JSONObject().fluentPut("method", method).fluentPut("data", args).toJSONString() + ")";
        new Handler(Looper.getMainLooper()).post(() -> evaluateJavascript(script, null));
    }
}
