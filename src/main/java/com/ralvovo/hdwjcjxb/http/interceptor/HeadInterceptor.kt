/*
 * OkHttp interceptor that copies each request and adds four headers before proceeding: an
 * eight-letter random nonce, the Unix time in seconds, an app-system label and a user-token value.
 */
package com.ralvovo.hdwjcjxb.http.interceptor

import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import java.util.Random
import okhttp3.Interceptor
import okhttp3.Response

class HeadInterceptor : Interceptor {
    private val gson = Gson()
    /**
     * Built once per interceptor instance; version name 1.2.0 gives and1.2.0.
     */
    private val version = "and${AppUtils.getAppVersionName()}"
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        //获取时间戳
        val timestamp = System.currentTimeMillis() / 1000
        //Nonce随机字符串
        val signatureNonce = getRandomString()

        val userToken = ""

        builder.addHeader("signaturenonce", signatureNonce)
        builder.addHeader("timestamp", timestamp.toString())
        builder.addHeader("app-system",version)
        builder.addHeader("user-token",userToken)

        return chain.proceed(builder.build())
    }

    private fun getRandomString(): String {
        val random = Random()
        val sBuilder = StringBuffer()
        // Eight independent draws from the 26 lowercase letters, repeats allowed, giving a nonce
        // like qkzmabte.
        for (i in 0 until 8) {
            val str = "abcdefghijklmnopqrstuvwxyz"
            val number = random.nextInt(str.length)
            val charAt = str[number]
            sBuilder.append(charAt)
        }
        return sBuilder.toString()
    }
}
