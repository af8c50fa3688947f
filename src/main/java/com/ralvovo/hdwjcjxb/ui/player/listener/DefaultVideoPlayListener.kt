/*
 * Gives every OnVideoPlayListener callback an empty default, so implementers override only the
 * events they need.
 */
package com.ralvovo.hdwjcjxb.ui.player.listener

interface DefaultVideoPlayListener : OnVideoPlayListener {
        override fun onPlayEnd() {}

        override fun onVideoProgressChanged(progress: Int, totalDuration: Int) {
        }

        override fun onVideoRenderedFirstFrame() {
        }
}
