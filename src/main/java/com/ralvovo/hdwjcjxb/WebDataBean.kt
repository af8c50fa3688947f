/*
 * Holds a title and text content tagged with a numeric text type.
 */
package com.ralvovo.hdwjcjxb

data class WebDataBean(
    val textType: Int,
    val title: String,
    val content: String
)
