/*
 * Mutable video item with fields that default to empty; playUrl always returns videoUrl.
 */
package com.ralvovo.hdwjcjxb

class VideoNewBean {
    var title = ""
    var desc = ""
    var videoUrl = ""
    var portraitUrl = ""
    val playUrl: String
        get() = videoUrl
}
