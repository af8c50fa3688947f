/*
 * Wraps a response envelope: apiData returns data only when code is 1 and otherwise throws
 * ApiException.
 */
package com.ralvovo.hdwjcjxb.http

data class ApiResult<T>(
    val code: Int,
    val msg: String,
    val data: T
) {
    fun apiData(): T {
        if (code != 1) {
            throw ApiException(code, msg)
        }
        return data
    }
}
