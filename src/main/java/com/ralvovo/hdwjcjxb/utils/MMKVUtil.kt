/*
 * Stores and reads the privacy consent flag in MMKV's default store; it reads false until
 * agreePrivacy runs.
 */
package com.ralvovo.hdwjcjxb.utils

import com.tencent.mmkv.MMKV

object MMKVUtil {
    private const val KEY_AGREE_PRIVACY = "agree_privacy"

    fun isAgreePrivacy(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_AGREE_PRIVACY, false)

    fun agreePrivacy() {
        MMKV.defaultMMKV().encode(KEY_AGREE_PRIVACY, true)
    }
}
