/*
 * Requests one page of videos with the given query parameters and unwraps the response through
 * apiData.
 */
package com.ralvovo.hdwjcjxb.ui.player.vm

import com.ralvovo.hdwjcjxb.VideoNewBean
import com.ralvovo.hdwjcjxb.http.RetrofitClient

class VideoExoRepository {

    suspend fun getVideoList(params: Map<String, String>): List<VideoNewBean> =
        RetrofitClient.apiService.getVideoListNew(params)
            .apiData()
}
