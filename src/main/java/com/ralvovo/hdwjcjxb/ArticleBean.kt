/*
 * Holds the summary fields of one article: id, title, author and creation time.
 */
package com.ralvovo.hdwjcjxb

data class ArticleBean(
    val author: String,
    val createTime: String,
    val id: Int,
    val title: String
)
