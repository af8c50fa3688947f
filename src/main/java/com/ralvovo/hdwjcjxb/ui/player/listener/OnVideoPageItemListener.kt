/*
 * Callbacks for when a video page's view holder is selected or leaves the window; the holder may
 * be null.
 */
package com.ralvovo.hdwjcjxb.ui.player.listener

import com.ralvovo.hdwjcjxb.ui.player.view.VideoPlayWrapViewHolder

interface OnVideoPageItemListener {
    fun onPageSelected(vh: VideoPlayWrapViewHolder?, needLoadMore: Boolean)
    fun onPageOutWindow(vh: VideoPlayWrapViewHolder?)
}
