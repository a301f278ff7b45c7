package com.just.agentweb;

/** Stand-in for AgentWeb (not served). */
public class WebViewClient extends android.webkit.WebViewClient {
}
