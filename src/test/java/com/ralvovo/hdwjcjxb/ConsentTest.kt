/*
 * Runs the launch screen under Robolectric and checks the privacy consent flow: the tip dialog,
 * its agree and disagree buttons, and its two policy links. Agreeing stores the flag and starts
 * MainActivity about two seconds later, and later launches skip the dialog. Disagreeing finishes
 * the screen without starting anything. The helpers launch SplashActivity through the package's
 * launch intent and find the dialog by its fragment tag.
 */
package com.ralvovo.hdwjcjxb

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.ralvovo.hdwjcjxb.dialog.AppPrivacyTipDialogFragment
import com.ralvovo.hdwjcjxb.ui.main.MainActivity
import com.ralvovo.hdwjcjxb.ui.splash.SplashActivity
import com.ralvovo.hdwjcjxb.ui.web.AppWebActivity
import com.ralvovo.hdwjcjxb.utils.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        // setup drives the activity to resumed, and idle then runs the main-looper work that is
        // already due, so the dialog is shown.
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun dialogOf(splash: SplashActivity) =
        (splash.supportFragmentManager.findFragmentByTag("AppPrivacyTipDialogFragment") as AppPrivacyTipDialogFragment?)?.dialog

    private fun nextActivity(splash: SplashActivity): String? = shadowOf(splash).nextStartedActivity?.component?.className

    @Test
    fun agreeStoresConsentOpensMainAndLaterLaunchesSkipTheDialog() {
        val splash = launch()
        val dialog = dialogOf(splash)!!
        assertEquals(app.getString(R.string.app_privacy_tip), dialog.findViewById<TextView>(R.id.tv_privacy_tip).text.toString())
        // A back press must not dismiss the dialog.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)

        dialog.findViewById<TextView>(R.id.tv_privacy_tip_yes).performClick()
        assertTrue(MMKVUtil.isAgreePrivacy())
        // Idling 1900 ms and then 200 ms pins MainActivity's start to between 1.9 and 2.1 seconds
        // of simulated time after agreeing.
        idle(1900)
        assertNull(nextActivity(splash))
        idle(200)
        assertEquals(MainActivity::class.java.name, nextActivity(splash))
        assertTrue(splash.isFinishing)

        // The second launch reads the stored flag, so no dialog appears and MainActivity follows
        // within 2.1 s.
        val again = launch()
        assertNull(dialogOf(again))
        idle(2100)
        assertEquals(MainActivity::class.java.name, nextActivity(again))
    }

    @Test
    fun disagreeFinishesAndOpensNothing() {
        val splash = launch()
        dialogOf(splash)!!.findViewById<TextView>(R.id.tv_privacy_tip_no).performClick()
        // 3000 ms covers a delayed start, so a null next activity means nothing was started in
        // that time.
        idle(3000)
        assertTrue(splash.isFinishing)
        assertNull(nextActivity(splash))
        assertFalse(MMKVUtil.isAgreePrivacy())
    }

    @Test
    fun tipLinksOpenUserAgreementAndPrivacyPolicy() {
        val splash = launch()
        val tip = dialogOf(splash)!!.findViewById<TextView>(R.id.tv_privacy_tip)
        val text = tip.text as Spanned
        // Spans are sorted by their start so the link order matches the text.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("《用户协议》", "《隐私政策》"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        val types = links.map {
            it.onClick(tip)
            val intent: Intent = shadowOf(splash).nextStartedActivity
            assertEquals(AppWebActivity::class.java.name, intent.component!!.className)
            intent.getIntExtra("web_type", -1)
        }
        // The user agreement opens web_type 2 and the privacy policy opens web_type 1.
        assertEquals(listOf(2, 1), types)
    }
}
