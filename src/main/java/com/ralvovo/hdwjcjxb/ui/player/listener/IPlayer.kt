package com.ralvovo.hdwjcjxb.ui.player.listener

/**
 * T is the engine type exposed through player, letting callers reach engine-specific APIs.
 */
interface IPlayer<T> {
    /**
     * 提供播放器引用
     */
    val player: T

    /**
     * 设置播放的地址
     * @param url String
     */
    fun setUrl(url: String)

    /**
     * 播放
     */
    fun play()

    /**
     * 加载资源
     */
    fun load()

    /**
     * 停止
     */
    fun stop()


    /**
     * 暂停播放
     */
    fun pause()

    /**
     * 恢复播放
     */
    fun resumePlay()

    /**
     * 跳到指定位置播放
     */
    fun seekTo(progress: Int)

    /**
     * 停止播放器 释放资源
     */
    fun release()
}
