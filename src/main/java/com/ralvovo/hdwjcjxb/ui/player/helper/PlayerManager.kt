/*
 * Provides the app's video player: getVideoPlayer delegates to createExoVideoPlayer, which builds
 * a VideoExoPlayer on the given view with the given cache name.
 */
package com.ralvovo.hdwjcjxb.ui.player.helper

import android.content.Context
import android.view.View

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.ralvovo.hdwjcjxb.ui.player.listener.IPlayer
import com.ralvovo.hdwjcjxb.ui.player.player.VideoExoPlayer

object PlayerManager {
    fun getVideoPlayer(
        context: Context,
        playView: View,
        cacheName: String
    ): IPlayer<ExoPlayer> {
        return createExoVideoPlayer(context, playView, cacheName)
    }

    private fun createExoVideoPlayer(
        context: Context,
        playView: View,
        cacheName: String
    ): IPlayer<ExoPlayer> {
        // playView must be a StyledPlayerView, or this cast throws a ClassCastException.
        return VideoExoPlayer(context, playView as StyledPlayerView, cacheName)
    }

}
