package com.ralvovo.hdwjcjxb.ui.player.vm

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjcjxb.Constants
import com.ralvovo.hdwjcjxb.VideoNewBean
import com.ralvovo.hdwjcjxb.base.BaseViewModel

/**
 * Holds paged video lists. refresh loads INITIAL_PAGE into hdwVideoData, and loadMore loads the
 * pages after it into loadMoreData. Both build the same query map and call VideoExoRepository
 * inside BaseViewModel's launch, each with its own error block. The page counter is shared between
 * them, so refresh restarts the sequence that loadMore continues. nextPage tells observers whether
 * more pages can be requested.
 */
class VideoExoViewModel : BaseViewModel() {

    private val repository by lazy { VideoExoRepository() }

    val hdwVideoData = MutableLiveData<List<VideoNewBean>>()
    val loadMoreData = MutableLiveData<List<VideoNewBean>>()

    val nextPage = MutableLiveData<Boolean>()

    private var page = INITIAL_PAGE

    fun refresh() {
        launch(block = {
            page = INITIAL_PAGE

            val params = mapOf(
                "pageNum" to page.toString(),
                "reasonable" to "false",
                "pageSize" to Constants.RECYCLE_PAGE_SIZE.toString(),
                "userId" to "45612470"
            )
            val listResult = repository.getVideoList(params)
            hdwVideoData.value = listResult

            if (listResult.isNotEmpty() && listResult.size < Constants.RECYCLE_PAGE_SIZE) {
                // Set only when the first page is non-empty but short. With a page size of 10, 7
                // items end the feed, while 0 or 10 items leave nextPage unchanged.
                nextPage.value = false
            }
        }, error = {
            nextPage.value = false
        })
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        // The page is incremented before the request, so page 1 from refresh is followed by page
        // 2; a failed request steps it back, so the same page is asked for again.
        launch(block = {
            page++
            val params = mapOf(
                "pageNum" to page.toString(),
                "reasonable" to "false",
                "pageSize" to Constants.RECYCLE_PAGE_SIZE.toString(),
                "userId" to "45612470"
            )
            val list = repository.getVideoList(params)
            loadMoreData.value = list
            val hasNextPage = if (list.size < Constants.RECYCLE_PAGE_SIZE) {
                false
            }  else {
                true
            }
            nextPage.value = hasNextPage
        }, error = {
            page--
            nextPage.value = true
        })
    }

    companion object {
        const val INITIAL_PAGE = 1
    }

}
