/*
 * Wraps one player view with its tap-to-pause button and a progress poller. The constructor
 * inflates the layout, gets a player from PlayerManager for the given cache name, and registers
 * itself as the player's listener. Two flags separate a tap pause from a lifecycle pause, and they
 * decide what resumePlay may undo. Whenever the player becomes ready and playing, a main-looper
 * Handler starts a loop that reports position and duration to onVideoPlayListener every 500 ms.
 * The loop stops once either condition fails. releasePlayer ends the animation, the loop and the
 * player together.
 */
package com.ralvovo.hdwjcjxb.ui.player.view

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.ralvovo.hdwjcjxb.R
import com.ralvovo.hdwjcjxb.VideoNewBean
import com.ralvovo.hdwjcjxb.ui.player.helper.PlayerManager
import com.ralvovo.hdwjcjxb.ui.player.listener.IPlayer
import com.ralvovo.hdwjcjxb.ui.player.listener.OnVideoPlayListener

/**
 * @description: 视频播放
 */
class VideoPlayViewHolder : Player.Listener {
    val mContext: Context

    constructor(
        mContext: Context,
        parent: ViewGroup?,
        cacheName: String = "rv_video_cache_file"
    ) {
        this.mContext = mContext
        this.cacheName = cacheName
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.view_video_play, parent, false)
        // contentView must be set before initView, because every findViewById lookup reads it.
        contentView = view
        initView()
    }

    var onVideoPlayListener: OnVideoPlayListener? = null
    private val cacheName: String
    private lateinit var mPlayBtn: ImageView //播放按钮
    val contentView: View
    /**
     * Null if PlayerManager returned none, so every call on it is null-safe.
     */
    private var exoPlayer: IPlayer<ExoPlayer>? = null

    private var mPlayBtnAnimator: ObjectAnimator? = null

    private var mClickPaused = false //点击停止播放 区别于自动停止
    /**
     * Set by pausePlay and cleared by resumePlay; resumePlay only restarts playback when this is
     * true.
     */
    private var mPaused = false //自动停止

    private fun initView() {
        exoPlayer = PlayerManager.getVideoPlayer(
            mContext,
            findViewById(R.id.video_view),
            cacheName
        )
        exoPlayer?.player?.addListener(this)
        mPlayBtn = findViewById(R.id.btn_play)
        // The button pops from 4x scale through 0.8x to 1x while fading in, over 150 ms with an
        // accelerating curve.
        mPlayBtnAnimator = ObjectAnimator.ofPropertyValuesHolder(
            mPlayBtn,
            PropertyValuesHolder.ofFloat("scaleX", 4.0f, 0.8f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 4.0f, 0.8f, 1f),
            PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        )
        mPlayBtnAnimator?.duration = 150
        mPlayBtnAnimator?.interpolator = AccelerateInterpolator()
        findViewById<FrameLayout>(R.id.play_root).setOnClickListener {
            clickTogglePlay()
        }
    }

    /**
     * The player is switched first, using the old flag value, and only then is the flag flipped to
     * match the new state.
     */
    private fun clickTogglePlay() {
        exoPlayer?.apply {
            if (mClickPaused) {
                resumePlay()
            } else {
                pause()
            }
        }
        mClickPaused = !mClickPaused
        if (mClickPaused) {
            showPlayBtn()
            mPlayBtnAnimator?.start()
        } else {
            hidePlayBtn()
        }
    }

    private fun showPlayBtn() {
        if (mPlayBtn.visibility != View.VISIBLE) {
            mPlayBtn.visibility = View.VISIBLE
        }
    }

    private fun hidePlayBtn() {
        if (mPlayBtn.visibility == View.VISIBLE) {
            mPlayBtn.visibility = View.INVISIBLE
        }
    }

    /**
     * Generic so callers pick the view type through the target type or an explicit type argument.
     */
    private fun <T : View?> findViewById(res: Int): T {
        return contentView.findViewById(res)
    }

    /**
     * Both pause flags are cleared so a new video never inherits the previous one's paused state.
     */
    fun startPlay(videoBean: VideoNewBean) {
        mClickPaused = false
        mPaused = false
        exoPlayer?.setUrl(videoBean.playUrl)
        hidePlayBtn()
        exoPlayer?.load()
    }

    fun stopPlay() {
        exoPlayer?.stop()
    }

    /**
     * If the user already tapped pause, only mPaused is set, and the player and button are left as
     * they are.
     */
    fun pausePlay() {
        mPaused = true
        if (!mClickPaused) {
            exoPlayer?.pause()
            mClickPaused = true
            showPlayBtn()
        }
    }

    /**
     * Example: pausePlay sets mPaused, then resumePlay sees it, clears mClickPaused, resumes and
     * hides the button. A second resumePlay then finds mPaused false and does nothing.
     */
    fun resumePlay() {
        //仅在自动停止后恢复播放，并重置点击暂停状态
        if (mPaused) {
            mClickPaused = false
            exoPlayer?.resumePlay()
            hidePlayBtn()
        }
        mPaused = false
    }

    fun seekTo(progress: Int) {
        exoPlayer?.seekTo(progress)
    }

    fun releasePlayer() {
        mPlayBtnAnimator?.cancel()
        mPlayBtnAnimator = null
        // Pending progress messages are dropped before release so the loop does not run against
        // the released player.
        mHandler.removeCallbacksAndMessages(null)
        exoPlayer?.release()
    }

    /**
     * One loop: each message reports progress and schedules the next one only while the player is
     * ready and playing. Once that fails, the loop ends by itself.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            exoPlayer?.player?.apply {
                if (playbackState == ExoPlayer.STATE_READY && isPlaying) {
                    onVideoPlayListener?.onVideoProgressChanged(
                        currentPosition.toInt(),
                        duration.toInt()
                    )
                    sendEmptyMessageDelayed(PROGRESS_WHAT, 500)
                }
            }

        }

    }

    /**
     * STATE_READY may restart the loop; any other reported state, such as STATE_ENDED, is not
     * ready, so updateProgress clears the loop.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            ExoPlayer.STATE_READY -> {
                updateProgress()
            }
            ExoPlayer.STATE_ENDED -> {
                onVideoPlayListener?.onPlayEnd()
                updateProgress()
            }
        }
    }

    override fun onRenderedFirstFrame() {
        onVideoPlayListener?.onVideoRenderedFirstFrame()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        updateProgress()
    }

    /**
     * Pending messages are cleared in both branches, so repeated calls never run two loops at
     * once.
     */
    private fun updateProgress() {

        if (exoPlayer?.player?.playbackState == ExoPlayer.STATE_READY && exoPlayer?.player?.isPlaying == true) {
            mHandler.removeCallbacksAndMessages(null)
            mHandler.sendEmptyMessage(PROGRESS_WHAT)
        } else {
            mHandler.removeCallbacksAndMessages(null)
        }

    }

    companion object {
        const val PROGRESS_WHAT = 100
    }


}
