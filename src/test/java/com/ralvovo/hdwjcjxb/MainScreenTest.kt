/*
 * Checks the main screen under Robolectric. The bottom tabs show one fragment each in the
 * container, also after recreation; two back presses within two seconds exit; the me tab opens the
 * about page and both rule pages; and the application sets up toasts and MMKV and tells the main
 * process apart from others. shown lists the classes of the visible fragments in the container,
 * which the tab tests compare with one expected class.
 */
package com.ralvovo.hdwjcjxb

import android.content.ContextWrapper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hjq.toast.Toaster
import com.ralvovo.hdwjcjxb.ui.about.AboutActivity
import com.ralvovo.hdwjcjxb.ui.fragment.CoverFourFragment
import com.ralvovo.hdwjcjxb.ui.fragment.CoverTwoFragment
import com.ralvovo.hdwjcjxb.ui.main.MainActivity
import com.ralvovo.hdwjcjxb.ui.player.view.VideoPlayRvFragment
import com.ralvovo.hdwjcjxb.ui.web.AppWebActivity
import com.ralvovo.hdwjcjxb.utils.MMKVUtil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun shown(activity: MainActivity): List<Class<out Fragment>> =
        activity.supportFragmentManager.fragments.filter { it.isVisible && it.id == R.id.fl_cover }.map { it.javaClass }

    @Test
    fun tabsShowOneFragmentEachAlsoAfterRecreation() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        var activity = controller.get()
        val tabs = { controller.get().findViewById<BottomNavigationView>(R.id.bnv_cover) }
        assertEquals(R.id.cover_home, tabs().selectedItemId)
        assertEquals(listOf(VideoPlayRvFragment::class.java), shown(activity))
        tabs().selectedItemId = R.id.cover_nav_room
        idle()
        assertEquals(listOf(CoverTwoFragment::class.java), shown(activity))
        tabs().selectedItemId = R.id.cover_me
        idle()
        assertEquals(listOf(CoverFourFragment::class.java), shown(activity))

        // After recreation the fragment manager restores the tab fragments, so reselecting home
        // must reuse them, and the count of three shows that none was added twice.
        controller.recreate()
        idle()
        activity = controller.get()
        tabs().selectedItemId = R.id.cover_home
        idle()
        assertEquals(listOf(VideoPlayRvFragment::class.java), shown(activity))
        assertEquals(3, activity.supportFragmentManager.fragments.count { it.id == R.id.fl_cover })
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.onBackPressed()
        assertEquals("再点一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // Waiting past two seconds makes the next press count as a first press again.
        Thread.sleep(2100) // MainActivity reads the wall clock
        // Reset so the next assertion sees only the toast of the new press.
        ShadowToast.reset()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals("再点一次退出", ShadowToast.getTextOfLatestToast())
        // This press comes within two seconds of the previous one, so the activity finishes.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun meTabOpensAboutAndTheRulePages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bnv_cover).selectedItemId = R.id.cover_me
        idle()
        // Clicks the view with the given id and returns the intent that the activity started next.
        val started = { id: Int -> activity.findViewById<TextView>(id).performClick(); shadowOf(activity).nextStartedActivity }
        val about = started(R.id.tv_cover_about)
        assertEquals(AboutActivity::class.java.name, about.component!!.className)
        // The agreement row passes web_type 2 and the privacy row passes 1, matching the links in
        // the consent dialog.
        assertEquals(2, started(R.id.tv_cover_xy).getIntExtra("web_type", -1))
        assertEquals(1, started(R.id.tv_cover_ys).getIntExtra("web_type", -1))
        assertEquals(AppWebActivity::class.java.name, started(R.id.tv_cover_ys).component!!.className)

        // The intent that the me tab produced starts the about page directly; the page shows the
        // app name and version V1.0.0 and finishes on back.
        val page = Robolectric.buildActivity(AboutActivity::class.java, about).setup().get()
        assertEquals(page.getString(R.string.app_name), page.findViewById<TextView>(R.id.tv_cover_app_name).text)
        assertEquals("V1.0.0", page.findViewById<TextView>(R.id.tv_cover_app_v).text)
        page.findViewById<View>(R.id.iv_title_back).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun mainProcessSetsUpLibrariesAndOtherProcessesAreTold() {
        val app = RuntimeEnvironment.getApplication()
        // isMainProcess is judged from the given context; a wrapper that reports another package
        // name makes it return false.
        assertTrue(isMainProcess(app))
        Toaster.show("hello")
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
        MMKVUtil.agreePrivacy()
        // The flag is read back from the default store file under files/mmkv.
        assertTrue(File(app.filesDir, "mmkv/mmkv.default").readText().contains("agree_privacy=true"))
        val other = object : ContextWrapper(app) {
            override fun getPackageName() = "com.ralvovo.hdwjcjxb.other"
        }
        assertFalse(isMainProcess(other))
    }
}
