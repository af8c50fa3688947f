/*
 * Declares the Retrofit endpoints, each a suspend call returning an ApiResult envelope that
 * callers unwrap with apiData. The paths are relative and resolve against the base URL set in
 * RetrofitClient.
 */
package com.ralvovo.hdwjcjxb.http

import com.ralvovo.hdwjcjxb.ArticleBean
import com.ralvovo.hdwjcjxb.ArticleDetailBean
import com.ralvovo.hdwjcjxb.VideoNewBean
import com.ralvovo.hdwjcjxb.WebDataBean
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {

    @GET("api/ruleText/getRuleText")
    suspend fun getWebData(@Query("type") type: String): ApiResult<WebDataBean>

    /**
     * Each entry of the map becomes one query parameter.
     */
    @GET("client/shortVideo/getShortVideoList")
    suspend fun getVideoListNew(@QueryMap params: Map<String,String>): ApiResult<List<VideoNewBean>>

    @GET("client/articleContent/contentInfo")
    suspend fun getArticleDetail(@Query("id") id: String): ApiResult<ArticleDetailBean>

    @GET("client/article/articleList")
    suspend fun getArticleList(): ApiResult<List<ArticleBean>>

}
