/*
 * Inflates a seek bar layout, shows the playback progress passed in through updateProgress, and
 * reports the bar's position to onVideoProgressListener only when the user lets go of the bar.
 */
package com.ralvovo.hdwjcjxb.ui.player.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar

import com.google.android.exoplayer2.Player
import com.ralvovo.hdwjcjxb.R
import com.ralvovo.hdwjcjxb.ui.player.listener.OnVideoProgressListener

class VideoPlayProgressViewHolder(val mContext: Context, parent: ViewGroup?) : Player.Listener {

    private var mContentView: View
    private lateinit var seekBar: AppCompatSeekBar
    var onVideoProgressListener: OnVideoProgressListener? = null

    init {
        mContentView =
            LayoutInflater.from(mContext).inflate(R.layout.child_view_video_progress, parent, false)
        initView()
    }

    private fun <T : View> findViewById(res: Int): T {
        return mContentView.findViewById(res)
    }

    /**
     * Each fetch resets the bar to zero before the view is returned.
     */
    fun getContentView(): View {
        seekBar.progress = 0
        return mContentView
    }

    private fun initView() {
        seekBar = findViewById(R.id.seekBar)

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Reporting on release instead of in onProgressChanged sends one seek per drag rather
            // than one for every step of it.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onVideoProgressListener?.onBarProgressChanged(seekBar.progress)
            }

        })
    }

    /**
     * The max is the total duration, so progress must be in the same unit; for example 30000 out
     * of 60000 puts the thumb halfway along.
     */
    fun updateProgress(progress: Int, totalDuration: Int) {
        seekBar.max = totalDuration
        seekBar.progress = progress
    }

}
