/*
 * Playback callbacks for end of playback, progress against total duration, and the first rendered
 * frame.
 */
package com.ralvovo.hdwjcjxb.ui.player.listener

interface OnVideoPlayListener {

    /**
     * 视频播放完毕
     */
    fun onPlayEnd()

    fun onVideoProgressChanged(progress: Int, totalDuration: Int)

    fun onVideoRenderedFirstFrame()

}
