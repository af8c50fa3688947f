/*
 * Application class that publishes itself through a static instance and gives WebView a
 * per-process data directory on Android P and later. It initializes the utility, toast and MMKV
 * storage libraries only in the main process.
 */
package com.ralvovo.hdwjcjxb

import android.os.Build
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import com.blankj.utilcode.util.Utils
import com.hjq.toast.Toaster
import com.tencent.mmkv.MMKV

class App : MultiDexApplication() {

    companion object {
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        setWebSDK28Set()
        if (isMainProcess(this)) { init() }
    }

    private fun init() {
        Utils.init(this)
        Toaster.init(this)
        MMKV.initialize(this)

    }

    private fun  setWebSDK28Set() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            if (packageName != processName) { // 判断不等于默认进程名称
                // Since Android P, processes of one app may not share a WebView data directory, so
                // each secondary process gets its own suffix.
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }
}
