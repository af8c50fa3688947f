package com.ralvovo.hdwjcjxb

import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.ralvovo.hdwjcjxb.dialog.AppPrivacyTipDialogFragment
import com.ralvovo.hdwjcjxb.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherShowsPrivacyDialogOverSplash() {
        val app = RuntimeEnvironment.getApplication() as App
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("AppPrivacyTipDialogFragment") as AppPrivacyTipDialogFragment
        val tip = dialog.dialog!!.findViewById<TextView>(R.id.tv_privacy_tip)
        assertEquals(app.getString(R.string.app_privacy_tip), tip.text.toString())
        assertTrue(dialog.dialog!!.isShowing)
    }
}
