/*
 * Runs each repository call in a block passed to BaseViewModel's launch and stores the result in
 * LiveData for observers: articles holds the list, articlesDetail the latest detail fetched.
 */
package com.ralvovo.hdwjcjxb.ui

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjcjxb.ArticleBean
import com.ralvovo.hdwjcjxb.ArticleDetailBean
import com.ralvovo.hdwjcjxb.base.BaseViewModel

class AppViewModel : BaseViewModel() {
    /**
     * Created lazily on the first fetch call.
     */
    private val repository: AppRepository by lazy { AppRepository() }

    val articles = MutableLiveData<List<ArticleBean>>()
    val articlesDetail = MutableLiveData<ArticleDetailBean>()

    fun getArticleList() {
        launch(block = {
            val data = repository.getArticleList()
            articles.value = data
        })
    }

    fun getArticleDetail(id:String) {
        launch(block = {
            val data = repository.getArticleDetail(id)
            articlesDetail.value = data
        })
    }
}
