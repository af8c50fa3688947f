/*
 * Inflates one video page from recycle_item_play_video and binds a VideoNewBean's title,
 * description and portrait into its views. The views are looked up once in init, so setVideoData
 * can be called again to show new data in the same page. Player and seek-bar views are created
 * elsewhere and moved into this page's two containers, so one shared view can move from page to
 * page. onPageSelected and onPageOutWindow keep track of whether this page is the one shown.
 */
package com.ralvovo.hdwjcjxb.ui.player.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ralvovo.hdwjcjxb.R
import com.ralvovo.hdwjcjxb.VideoNewBean
import com.ralvovo.hdwjcjxb.utils.AutoLinkHrefManager
import com.ralvovo.hdwjcjxb.view.autolinktextview.AutoLinkTextView
import de.hdodenhof.circleimageview.CircleImageView

class VideoPlayWrapViewHolder(mContext: Context, parent: ViewGroup) {

    /**
     * Inflated with attachToRoot false, so parent only supplies layout params and the caller adds
     * contentView itself.
     */
    val contentView: View =
        LayoutInflater.from(mContext).inflate(R.layout.recycle_item_play_video, parent, false)

    private var mVideoContainer: FrameLayout? = null
    private var mVideoBarContainer: FrameLayout? = null

    private var mTvIndex: TextView? = null
    private var tvNickname: TextView? = null
    private var autoLinkTextView: AutoLinkTextView? = null
    private var ivHead: CircleImageView? = null
    private var mCurPageShowed = false

    /**
     * The bean last passed to setVideoData; it is null until the first bind and can only be set
     * from inside.
     */
    var videoBean: VideoNewBean? = null
        private set


    init {
        initView()
    }

    private fun initView() {
        mVideoContainer = contentView.findViewById(R.id.video_container)
        mVideoBarContainer = contentView.findViewById(R.id.fl_seek_bar)
        mTvIndex = contentView.findViewById(R.id.tv_index)
        tvNickname = contentView.findViewById(R.id.tvNickname)
        autoLinkTextView = contentView.findViewById(R.id.autoLinkTextView)
        ivHead = contentView.findViewById(R.id.ivHead)

    }


    /**
     * The bean is stored before the views are updated. The description goes through
     * AutoLinkHrefManager, which fills the AutoLinkTextView.
     */
    fun setVideoData(bean: VideoNewBean, pos: Int, payload: Any?) {
        videoBean = bean
        tvNickname?.text = bean.title
        autoLinkTextView?.apply {
            AutoLinkHrefManager.setContent(bean.desc, this)
        }
        ivHead?.let {
            it.showImage(bean.portraitUrl)
        }


    }


    /**
     * Moves a possibly shared view into the video container. If the view is already there nothing
     * happens. If it sits in another parent it is removed first, because ViewGroup.addView throws
     * on a child that still has a parent. A null view or a missing container is ignored.
     */
    fun addVideoView(view: View?) {
        mVideoContainer?.let { container ->
            view?.let {
                val oldParent = it.parent
                if (oldParent != null) {
                    if (oldParent as ViewGroup != container) {
                        oldParent.removeView(view)
                        container.addView(view)
                    }
                } else {
                    container.addView(view)
                }
            }
        }
    }

    /**
     * Same reparenting rule as addVideoView, applied to the seek-bar container.
     */
    fun addVideoProgressBarView(view: View?) {
        mVideoBarContainer?.let { container ->
            view?.let {
                val oldParent = it.parent
                if (oldParent != null) {
                    if (oldParent as ViewGroup != container) {
                        oldParent.removeView(view)
                        container.addView(view)
                    }
                } else {
                    container.addView(view)
                }
            }
        }
    }

    fun onPageInWindow() {

    }

    /**
     * Together with onPageSelected, this keeps the flag true only between selection and leaving
     * the window.
     */
    fun onPageOutWindow() {
        mCurPageShowed = false

    }

    fun onPageSelected() {
        mCurPageShowed = true

    }

    fun scrollLeft() {

    }
    fun release(force: Boolean = false) {

    }

    /**
     * Loads only URLs that are non-empty and start with "http". For any other value the view keeps
     * the image it already had.
     */
    fun ImageView.showImage(url: String?, isSite: Boolean = false) {
        if (!url.isNullOrEmpty() && url.startsWith("http")) {
            Glide.with(this).load(url).into(this)
        }

    }


}
