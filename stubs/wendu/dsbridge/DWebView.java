package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DSBridge's DWebView (not served). The page calls the "_dsbridge" interface's
 * call("namespace.method" or "method", {"data": ...}) on the browser's bridge thread, which runs
 * that @JavascriptInterface method of the object added under the namespace with the call's data;
 * callHandler hands the page window._handleMessageFromNative({method, data}) on the main thread.
 */
public class DWebView extends WebView {
    private final Map<String, Object> mObjects = new HashMap<>();

    public DWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        mObjects.put(namespace == null ? "" : namespace, object);
    }

    @JavascriptInterface
    public String call(String methodName, String argStr) {
        int dot = methodName.lastIndexOf('.');
        Object target = mObjects.get(dot < 0 ? "" : methodName.substring(0, dot));
        JSONObject answer = new JSONObject();
        try {
            Method method = target.getClass().getMethod(methodName.substring(dot + 1), Object.class);
            if (!method.isAnnotationPresent(JavascriptInterface.class)) {
                throw new NoSuchMethodException(methodName);
            }
            answer.put("data", method.invoke(target, JSON.parseObject(argStr).get("data")));
            answer.put("code", 0);
        } catch (Exception e) {
            Log.e("DWebView", "call " + methodName, e);
            answer.put("code", -1);
        }
        return answer.toJSONString();
    }

    public void callHandler(String method, Object[] args) {
        JSONObject message = new JSONObject();
        message.put("method", method);
        message.put("data", args);
        String script = "window._handleMessageFromNative(" + message.toJSONString() + ")";
        new Handler(Looper.getMainLooper()).post(() -> evaluateJavascript(script, null));
    }
}
