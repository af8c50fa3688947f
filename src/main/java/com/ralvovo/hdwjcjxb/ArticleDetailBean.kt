/*
 * Holds one article's id, title and full content text.
 */
package com.ralvovo.hdwjcjxb

data class ArticleDetailBean(
    val articleTitle: String,
    val id: Int,
    val articleContent: String
)
