package com.ralvovo.hdwjcjxb.ui.player.listener

/**
 * The value is the seek bar position from updateProgress, in the same unit as totalDuration.
 */
interface OnVideoProgressListener {
    /**
     * 底部进度条 seek到新位置
     * @param progress Int
     */
    fun onBarProgressChanged(progress: Int)
}
