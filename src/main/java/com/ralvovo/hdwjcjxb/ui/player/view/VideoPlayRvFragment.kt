/*
 * Hosts a vertically scrolling list of videos and plays only the selected page through one shared
 * player view. The view model's data feeds the adapter. The adapter reports page selection and
 * page exit back here. On selection, the shared player and progress bar views are attached to that
 * page's holder and playback starts. Player position updates go to the progress holder, and bar
 * drags go back to the player as seeks. Lifecycle and hidden-state changes pause or resume that
 * single player.
 */
package com.ralvovo.hdwjcjxb.ui.player.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvovo.hdwjcjxb.base.BaseVmFragment
import com.ralvovo.hdwjcjxb.databinding.FragmentVideoPlayRvBinding
import com.ralvovo.hdwjcjxb.ui.player.adapter.VideoRvAdapter
import com.ralvovo.hdwjcjxb.ui.player.listener.DefaultVideoPlayListener
import com.ralvovo.hdwjcjxb.ui.player.listener.OnVideoPageItemListener
import com.ralvovo.hdwjcjxb.ui.player.listener.OnVideoProgressListener
import com.ralvovo.hdwjcjxb.ui.player.vm.VideoExoViewModel

/**
 * @desc 无限滑动，Rv
 */
class VideoPlayRvFragment : BaseVmFragment<VideoExoViewModel>(), OnVideoPageItemListener,
    DefaultVideoPlayListener,  OnVideoProgressListener {

    /**
     * The only player in this fragment; its contentView is moved into whichever page is selected,
     * so at most one page shows video at a time.
     */
    private var mVideoPlayViewHolder: VideoPlayViewHolder? = null
    private var mPlayView: View? = null
    /**
     * Shared progress bar, attached next to the player view on each selected page.
     */
    private var mProgressViewHolder: VideoPlayProgressViewHolder? = null
    /**
     * The page that currently holds the player, compared in onPageOutWindow so that leaving some
     * other page does not stop playback.
     */
    private var mVideoPlayWrapViewHolder: VideoPlayWrapViewHolder? = null
    private lateinit var videoAdapter: VideoRvAdapter
    /**
     * Updated from the view model's nextPage value; when false, selecting a page no longer
     * triggers loadMore.
     */
    private var haveData = true

    private var _binding: FragmentVideoPlayRvBinding? = null

    /**
     * Valid only between viewBefore and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    override fun viewBefore() {
        super.viewBefore()
        // Inflated before getContentView is asked for the root, because binding throws while
        // _binding is null.
        _binding= FragmentVideoPlayRvBinding.inflate(layoutInflater)
    }

    override fun getContentView() = binding.root

    override fun viewModelClass() = VideoExoViewModel::class.java

    override fun initView() {
        super.initView()
            activity?.apply {
                // All player objects and the adapter are created only while an activity is
                // attached; otherwise videoAdapter stays uninitialised.
                mVideoPlayViewHolder = VideoPlayViewHolder(this, null, "rv_video_cache_file")
                mProgressViewHolder =
                    VideoPlayProgressViewHolder(this, null).apply {
                        onVideoProgressListener = this@VideoPlayRvFragment
                    }
                mVideoPlayViewHolder?.onVideoPlayListener = this@VideoPlayRvFragment
                mPlayView = mVideoPlayViewHolder?.contentView
                binding.rv.layoutManager = LinearLayoutManager(this)
                videoAdapter = VideoRvAdapter(this, arrayListOf()).apply {
                    onVideoPageItemListener = this@VideoPlayRvFragment
                }
                binding.rv.adapter = videoAdapter
            }


    }

    override fun initData() {
        super.initData()

        // First page load; its result arrives through hdwVideoData in observe.
        mViewModel.refresh()
    }

    override fun observe() {
        super.observe()
        // A refresh replaces the adapter's list, while loadMoreData below appends to it.
        mViewModel.hdwVideoData.observe(this@VideoPlayRvFragment){
            it?.let { videoAdapter.setList(it) }
        }
        mViewModel.loadMoreData.observe(this@VideoPlayRvFragment){
            it?.let { videoAdapter.insertList(it) }
        }
        mViewModel.nextPage.observe(this@VideoPlayRvFragment){
            haveData = it
        }
    }


    companion object {
        /**
         * @param cacheName 视频缓存文件夹名称
         */
        @JvmStatic
        fun newInstance(cacheName: String, needLoadMore: Boolean): VideoPlayRvFragment {
            //TODO:赋予值
            return VideoPlayRvFragment()
        }
    }

    /**
     * Fires per selected page; a page without a videoBean attaches nothing but can still trigger
     * loading the next page.
     */
    override fun onPageSelected(vh: VideoPlayWrapViewHolder?, needLoadMore: Boolean) {
        vh?.apply {
            videoBean?.let { videoBean ->
                mVideoPlayWrapViewHolder = vh
                // Moves the single shared player view into this page before playing, so the
                // previous page loses it.
                addVideoView(mPlayView)
                addVideoProgressBarView(mProgressViewHolder?.getContentView())
                mVideoPlayViewHolder?.startPlay(videoBean)
            }
            //vm加载
            if (needLoadMore&&haveData) {
                // Requires both the adapter's needLoadMore flag and haveData to be true.
                onLoadMore()
            }
        }
    }

    private fun onLoadMore() {
        mViewModel.loadMore()
    }

    override fun onPageOutWindow(vh: VideoPlayWrapViewHolder?) {
        // Stops only when the page leaving the window is the one holding the player.
        if (mVideoPlayWrapViewHolder != null && mVideoPlayWrapViewHolder == vh) mVideoPlayViewHolder?.stopPlay()
    }

    override fun onPause() {
        super.onPause()
        mVideoPlayViewHolder?.pausePlay()
    }

    override fun onResume() {
        super.onResume()
        // A hidden tab stays paused until onHiddenChanged shows it again.
        if (!isHidden) mVideoPlayViewHolder?.resumePlay()
    }

    /**
     * Pairs with the isHidden check in onResume so a hidden fragment is paused either way.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            mVideoPlayViewHolder?.pausePlay()
        } else {
            mVideoPlayViewHolder?.resumePlay()
        }
    }

    /**
     * Player to bar: the view holder's polling loop reports about every 500 ms during playback.
     */
    override fun onVideoProgressChanged(progress: Int, totalDuration: Int) {
        mProgressViewHolder?.updateProgress(progress, totalDuration)
    }

    /**
     * Bar to player: a user drag becomes a seek in the shared player.
     */
    override fun onBarProgressChanged(progress: Int) {
        mVideoPlayViewHolder?.seekTo(progress)
    }

    override fun onDestroyView() {
        // Released before super.onDestroyView and before the binding is dropped, so the player is
        // freed while its views still exist.
        mVideoPlayViewHolder?.releasePlayer()
        super.onDestroyView()
        _binding=null
    }


}
