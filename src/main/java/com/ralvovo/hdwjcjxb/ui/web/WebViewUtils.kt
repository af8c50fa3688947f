/*
 * Sets up a WebView with JavaScript and UTF-8 text, then loads HTML strings into it directly, with
 * no base URL and no history URL.
 */
package com.ralvovo.hdwjcjxb.ui.web

import android.webkit.WebView
import android.webkit.WebViewClient

object WebViewUtils {
    fun init(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.defaultTextEncodingName = "UTF-8"
        // A plain client keeps followed links inside this WebView.
        webView.webViewClient = WebViewClient()
    }

    fun setH5Data(webView: WebView, html: String) {
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
