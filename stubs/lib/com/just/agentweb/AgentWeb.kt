// Stand-in for the AgentWeb library (not served): only the WebView life cycle that the app calls.
package com.just.agentweb

import android.webkit.WebView

interface WebLifeCycle {
    fun onDestroy()
}

class AgentWeb(private val webView: WebView) {
    val webLifeCycle: WebLifeCycle = object : WebLifeCycle {
        override fun onDestroy() {
            webView.destroy()
        }
    }
}
