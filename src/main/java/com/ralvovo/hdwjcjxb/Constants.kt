/*
 * Holds the shared page size and the server addresses for the API and agreement texts.
 */
package com.ralvovo.hdwjcjxb

object Constants {
    const val RECYCLE_PAGE_SIZE=20

    const val BASE_URL="http://app.example/api/"
    const val USER_XY="http://app.example/api//text/xieyi.txt"
    const val PRIVACY_XY="http://app.example/api//text/private.txt"

}
