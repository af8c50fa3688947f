/*
 * Logs each HTTP request's method and URL under the tag http before passing it on, then logs the
 * response status code with the same URL.
 */
package com.ralvovo.hdwjcjxb.http.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class LoggerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d(TAG, "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        Log.d(TAG, "<-- ${response.code} ${request.url}")
        return response
    }

    companion object {
        private const val TAG = "http"
    }
}
