/*
 * Drives a vertical, one-page-per-screen video list in which each row wraps a
 * VideoPlayWrapViewHolder. The adapter tracks which page is current, so that holder and the
 * external listener receive onPageSelected. Binding records each position's holder in mHolderMap
 * and recycling removes it. Scroll callbacks look up the first fully visible position in that map.
 * onAttachedToRecyclerView must run before insertList or setList do anything, because both return
 * early while mRecyclerView is null.
 */
package com.ralvovo.hdwjcjxb.ui.player.adapter

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralvovo.hdwjcjxb.Constants
import com.ralvovo.hdwjcjxb.VideoNewBean
import com.ralvovo.hdwjcjxb.ui.player.helper.ItemSlideHelper
import com.ralvovo.hdwjcjxb.ui.player.listener.OnVideoPageItemListener
import com.ralvovo.hdwjcjxb.ui.player.view.VideoPlayWrapViewHolder

class VideoRvAdapter(
    private val mContext: Context,
    private val mData: MutableList<VideoNewBean>,
    private var curPosition: Int = 0
) : RecyclerView.Adapter<VideoRvAdapter.VideoViewHolder>(), ItemSlideHelper.Callback {

    private val TAG = "视频-VideoRvAdapter"

    private val PAGE_COUNT = Constants.RECYCLE_PAGE_SIZE
    /**
     * Maps adapter position to the wrapper bound there. setData adds entries, recycle removes
     * them, and release clears the map.
     */
    private val mHolderMap = SparseArray<VideoPlayWrapViewHolder>()
    private var mRecyclerView: RecyclerView? = null
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * True until the first bind after construction or setList. No scroll has happened yet to
     * trigger findCurrentVideoPage, so that bind selects the page at curPosition.
     */
    private var mFirstLoad = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val holder = VideoPlayWrapViewHolder(mContext, parent)
        return VideoViewHolder(holder, holder.contentView)
    }

    /**
     * All binding happens in this payload overload; only the first payload, or null, is passed on.
     */
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = if (payloads.isEmpty()) null else payloads[0]
        holder.setData(mData[position], position, payload)
        if (mFirstLoad) {
            mFirstLoad = false
            val vh = mHolderMap[curPosition]
            // The initial selection needs both a bound holder at curPosition and a listener; the
            // flag is cleared either way.
            if (vh != null && onVideoPageItemListener != null) {
                vh.onPageSelected()
                // The second argument is true only when the current page is the last item and the
                // list holds at least PAGE_COUNT items; a shorter list never sets it.
                onVideoPageItemListener?.onPageSelected(vh, curPosition == mData.size - 1 && mData.size >= PAGE_COUNT)
            }
        }
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
    }

    override fun getItemCount(): Int = mData.size

    override fun useLeftScroll(): Boolean {
        return false
    }

    /**
     * 按顺序加载数据
     * @param list
     */
    fun insertList(list: List<VideoNewBean>?) {
        if (list.isNullOrEmpty() || mRecyclerView == null) {
            return
        }
        val oldSize = mData.size
        mData.addAll(list)
        // Only the appended range is notified, so pages already bound, including the current one,
        // are not rebound.
        notifyItemRangeInserted(oldSize, list.size)
    }

    /**
     * 如果是下拉列表，每次都是重新加载数据
     * 需要清空列表
     * @param list
     */
    fun setList(list: List<VideoNewBean>?) {
        if (list.isNullOrEmpty() || mRecyclerView == null) {
            return
        }
        mData.clear()
        mData.addAll(list)
        // Together with curPosition = 0, this makes the next bind select the first page again.
        mFirstLoad = true //重新加载数据
        curPosition = 0
        notifyDataSetChanged()
    }

    override fun onViewRecycled(holder: VideoViewHolder) {
        super.onViewRecycled(holder)
        // Drops the holder from mHolderMap and releases its player.
        holder.recycle()
    }

    override fun getChildViewHolder(childView: View?): RecyclerView.ViewHolder? {
        return childView?.let { mRecyclerView?.getChildViewHolder(it) }
    }

    override fun findTargetView(x: Float, y: Float): View? {
        return mRecyclerView?.findChildViewUnder(x, y)
    }

    /**
     * With zero range and useLeftScroll false, ItemSlideHelper has no horizontal travel for any
     * row.
     */
    override fun getHorizontalRange(holder: RecyclerView.ViewHolder?): Int = 0

    override fun onLeftScroll(currentViewHolder: RecyclerView.ViewHolder?) {
        val playWrapViewHolder: VideoPlayWrapViewHolder? =
            (currentViewHolder as VideoViewHolder?)?.videoPlayWrapViewHolder
        playWrapViewHolder?.scrollLeft()
    }

    override fun onViewAttachedToWindow(holder: VideoViewHolder) {
        val vh = holder.videoPlayWrapViewHolder
        vh?.onPageInWindow()
    }

    override fun onViewDetachedFromWindow(holder: VideoViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val vh = holder.videoPlayWrapViewHolder
        vh?.onPageOutWindow()
        holder.itemView.clearAnimation()
        // The listener may receive null if the row has no wrapper.
        onVideoPageItemListener?.onPageOutWindow(vh)
    }

    /********页面滚动监听******/
    var onVideoPageItemListener: OnVideoPageItemListener? = null //视频回调

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView

        recyclerView.addOnItemTouchListener(ItemSlideHelper(mContext, this@VideoRvAdapter))
        // The cast throws unless the RecyclerView already has a LinearLayoutManager.
        mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        mLayoutManager?.initialPrefetchItemCount = 1 //初次加载item数量

        val snapHelper = PagerSnapHelper()
        // Snaps each fling to exactly one page, so the first fully visible item is the page on
        // screen.
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                findCurrentVideoPage()
            }
        })
    }

    private fun findCurrentVideoPage() {
        // Returns -1 while no item is fully visible mid-scroll; the check skips those frames. A
        // missing layout manager yields 0.
        val position = mLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
        if (position >= 0 && curPosition != position) {
            // curPosition changes only when a holder is mapped, so an unbound position is retried
            // on later scroll events.
            val item = mHolderMap[position]
            item?.let {
                it.onPageSelected()
                onVideoPageItemListener?.onPageSelected(it, position == mData.size - 1 && mData.size >= PAGE_COUNT)
                curPosition = position
            }
        }
    }

    inner class VideoViewHolder(playWrapViewHolder: VideoPlayWrapViewHolder, childView: View) : RecyclerView.ViewHolder(childView) {
        var videoPlayWrapViewHolder: VideoPlayWrapViewHolder? = playWrapViewHolder
        fun setData(videoBean: VideoNewBean, position: Int, payload: Any?) {
            videoPlayWrapViewHolder?.let {
                mHolderMap.put(position, it)
                it.setVideoData(videoBean, position, payload)
            }
        }

        fun recycle() {
            videoPlayWrapViewHolder?.let {
                // SparseArray.indexOfValue compares by reference, so this finds the entry holding
                // this exact wrapper.
                val index = mHolderMap.indexOfValue(it)
                if (index != -1) {
                    mHolderMap.removeAt(index)
                }
                it.release(true)
            }
        }
    }

    /**
     * Clears the listener so no further callbacks fire, releases every mapped holder, then empties
     * the map.
     */
    fun release() {
        onVideoPageItemListener = null
        val size = mHolderMap.size()
        for (i in 0 until size) {
            mHolderMap.valueAt(i)?.release()
        }
        mHolderMap.clear()
    }
}
