/*
 * Fetches web page data of a given type from the API service and unwraps it with apiData.
 */
package com.ralvovo.hdwjcjxb.ui.web

import com.ralvovo.hdwjcjxb.WebDataBean
import com.ralvovo.hdwjcjxb.http.RetrofitClient

class WebRepository {
    suspend fun getWebData(type: String): WebDataBean {
        return RetrofitClient.apiService.getWebData(type).apiData()
    }
}
