/*
 * Holds fetched web page data as LiveData for the activity to observe. getWebData runs the request
 * through BaseViewModel.launch, and its second block publishes null.
 */
package com.ralvovo.hdwjcjxb.ui.web

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjcjxb.WebDataBean
import com.ralvovo.hdwjcjxb.base.BaseViewModel

class WebViewModel : BaseViewModel() {

    private val repository by lazy { WebRepository() }

    val webData = MutableLiveData<WebDataBean?>()

    fun getWebData(webType: String) {

        launch(
            {
                webData.value = repository.getWebData(webType)
            },
            {
                // AppWebActivity's observer ignores null, so the page stays as it was.
                webData.value = null
            }
        )
    }
}
