/*
 * Holds one shared Retrofit service, built the first time the object is used, on a client with a
 * 60-second connect timeout and two interceptors.
 */
package com.ralvovo.hdwjcjxb.http

import com.ralvovo.hdwjcjxb.http.covert.CustomerGsonConverterFactory
import com.ralvovo.hdwjcjxb.http.interceptor.HeadInterceptor
import com.ralvovo.hdwjcjxb.http.interceptor.LoggerInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object RetrofitClient {

    private val okHttpClient: OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(HeadInterceptor())
            .addInterceptor(LoggerInterceptor()).build()


    private val retrofit: Retrofit =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("http://api.example/app/")
            .addConverterFactory(CustomerGsonConverterFactory.create())
            .build()

    val apiService: ApiService = retrofit.create(ApiService::class.java)
}
