/*
 * Suspend wrappers over the shared Retrofit API service; each call fetches a response and returns
 * what its apiData yields, typed as article list or detail.
 */
package com.ralvovo.hdwjcjxb.ui

import com.ralvovo.hdwjcjxb.ArticleBean
import com.ralvovo.hdwjcjxb.ArticleDetailBean
import com.ralvovo.hdwjcjxb.http.RetrofitClient

class AppRepository {
    suspend fun getArticleList(): List<ArticleBean> {
        return RetrofitClient.apiService.getArticleList().apiData()
    }

    suspend fun getArticleDetail(id:String): ArticleDetailBean {
        return RetrofitClient.apiService.getArticleDetail(id).apiData()
    }
}
