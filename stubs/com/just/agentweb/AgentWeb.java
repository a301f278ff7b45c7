package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

/** Stand-in for AgentWeb (not served): the WebView in its parent, loading the page. */
public class AgentWeb {
    private ViewGroup mParent;
    private ViewGroup.LayoutParams mLayoutParams;
    private WebViewClient mClient;
    private WebView mWebView;

    private AgentWeb(Activity activity) {
        mWebView = new WebView(activity);
    }

    public static AgentWeb with(Activity activity) {
        return new AgentWeb(activity);
    }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        mParent = parent;
        mLayoutParams = layoutParams;
        return this;
    }

    /**
     * Does nothing here, while AgentWeb uses it to turn off its progress indicator.
     */
    public AgentWeb closeIndicator() {
        return this;
    }

    public AgentWeb setWebViewClient(WebViewClient client) {
        mClient = client;
        return this;
    }

    public AgentWeb setWebView(WebView webView) {
        mWebView = webView;
        return this;
    }

    /**
     * The chosen way is ignored here; AgentWeb uses it to decide whether links may open other
     * apps.
     */
    public AgentWeb setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
        return this;
    }

    public AgentWeb createAgentWeb() {
        if (mClient != null) {
            mWebView.setWebViewClient(mClient);
        }
        mParent.addView(mWebView, mLayoutParams);
        return this;
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    public AgentWeb getUrlLoader() {
        return this;
    }

    public void reload() {
        mWebView.reload();
    }

    public void clearWebCache() {
        mWebView.post(() -> mWebView.clearCache(true));
    }

    public AgentWeb getWebLifeCycle() {
        return this;
    }

    public void onResume() {
        mWebView.onResume();
    }

    public void onPause() {
        mWebView.onPause();
    }

    public void onDestroy() {
        mWebView.destroy();
    }
}
