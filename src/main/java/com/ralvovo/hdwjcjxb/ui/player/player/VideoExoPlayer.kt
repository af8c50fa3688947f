/*
 * Plays one URL with ExoPlayer inside a StyledPlayerView, reading media through a disk cache with
 * least-recently-used eviction, in a folder named after this instance. setUrl records the address,
 * load turns it into an HLS or progressive source and prepares the player, and pause, resumePlay,
 * stop and seekTo pass straight through to ExoPlayer. Playback loops, starts as soon as it is
 * ready and shows no controls. The cache is built on the first load and deleted by release.
 */
package com.ralvovo.hdwjcjxb.ui.player.player

import android.content.Context

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.ralvovo.hdwjcjxb.ui.player.listener.IPlayer
import java.io.File

class VideoExoPlayer(
    private val context: Context,
    private val playerView: StyledPlayerView,
    private val cacheName: String = "default_video_cache_file",
) : IPlayer<ExoPlayer> {

    /**
     * Set only when the lazy cache is first built; release reads null here as "no cache was
     * created" and then skips releasing and deleting it.
     */
    private var cacheFolder: File? = null
    private val databaseProvider = StandaloneDatabaseProvider(context)

    private val cache: SimpleCache by lazy {
        val cacheDir = context.cacheDir
        // Built only on the first load, so maxCacheSize has already been set by then even though
        // it is declared further down.
        SimpleCache(
            cacheDir.resolve("rv_video_cache_file_${hashCode()}").also { cacheFolder = it },
            LeastRecentlyUsedCacheEvictor(maxCacheSize),
            databaseProvider
        )
    }

    private val _player = ExoPlayer.Builder(context, DefaultRenderersFactory(context).apply {
        setEnableDecoderFallback(true)
    }).build()

    override val player: ExoPlayer
        get() {
            return _player
        }
    private var mediaItem: MediaItem? = null
    /**
     * 200 * 1024 * 1024 = 209,715,200 bytes; past this size the evictor drops the least recently
     * used cached content.
     */
    private val maxCacheSize = 200 * 1024 * 1024L
    private var curPlayUrl = ""


    init {
        playerView.useController = false
        playerView.player = _player
        _player.repeatMode = Player.REPEAT_MODE_ALL
        _player.playWhenReady = true
    }

    override fun setUrl(url: String) {
        this.curPlayUrl = url
        mediaItem = MediaItem.fromUri(url)
    }

    override fun play() {
        if (_player.isPlaying) {
            return
        }

        // An ended item does not restart from playWhenReady alone, so it is first rewound to the
        // start.
        if (_player.playbackState == Player.STATE_ENDED) {
            _player.seekTo(0)
        }

        _player.playWhenReady = true

    }

    override fun load() {
        // Each call rebuilds the source from the current URL and replaces whatever was loaded
        // before, so setUrl must come first.
        _player.setMediaSource(buildMediaSource(context))
        _player.prepare()
        _player.playWhenReady = true
    }

    override fun stop() {
        _player.stop()
    }

    override fun pause() {
        _player.pause()
    }

    override fun resumePlay() {
        _player.play()
    }

    override fun seekTo(progress: Int) {
        _player.seekTo(progress.toLong())
    }

    /**
     * After this the instance cannot be used again. Its cache folder is named after this instance,
     * so no later player reads it, and the cache is released and deleted, and its database closed,
     * with the player.
     */
    override fun release() {
        _player.release()
        cacheFolder?.let {
            cache.release()
            SimpleCache.delete(it, databaseProvider)
            databaseProvider.close()
        }
    }


    private fun buildMediaSource(context: Context): MediaSource {
        // Uses the item from setUrl and builds one from curPlayUrl only if setUrl was never
        // called.
        if (mediaItem == null) {
            mediaItem = MediaItem.fromUri(curPlayUrl)
        }

        // Reads go through the cache, and misses are fetched from DefaultDataSource;
        // FLAG_IGNORE_CACHE_ON_ERROR makes a cache read error fall back to the upstream source.
        val factory: DataSource.Factory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        val mediaSource = when {
            // Only URLs ending in m3u8 are treated as HLS; a query after the extension, as in
            // list.m3u8?t=1, falls through to the progressive source.
            curPlayUrl.endsWith("m3u8") -> {
                HlsMediaSource.Factory(factory).createMediaSource(mediaItem!!) //m3u8
            }
            else -> {
                ProgressiveMediaSource.Factory(factory).createMediaSource(mediaItem!!)
            }
        }

        return mediaSource
    }
}
