/*
 * Drives MainActivity under Robolectric against a test server that returns three generated videos,
 * then follows the first feed page through loading, taps, a seek, tab switches, pause and destroy.
 * At each step it checks the player's playWhenReady, position or state, and it ends by checking
 * the media requests and the video cache folder.
 */
package com.ralvovo.hdwjcjxb

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.ralvovo.hdwjcjxb.ui.main.MainActivity
import com.ralvovo.hdwjcjxb.view.autolinktextview.AutoLinkTextView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoFeedTest {
    private val video = """{"title":"T%d","desc":"#tag%d 看 @who","videoUrl":"http://media.example/media/clip.wav","portraitUrl":"http://media.example/media/portrait.png"}"""

    @Test
    fun selectedPagePlaysItsVideoAndTapsPauseAndResume() {
        val server = backend("""{"articles":[],"videos":[${(1..3).joinToString(",") { video.format(it, it) }}]}""")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        // The feed fills in later, so checks wait until all three items are in the adapter and at
        // least one page is laid out.
        waitUntil { rv.adapter!!.itemCount == 3 && rv.childCount > 0 }
        val first = server.takeRequest().requestLine
        // The request line is the failure message, so a wrong page, size or userId shows in the
        // report.
        assertTrue(first, first.contains("getShortVideoList?pageNum=1&reasonable=false&pageSize=20&userId=45612470"))

        val page = rv.getChildAt(0)
        assertEquals("T1", page.findViewById<TextView>(R.id.tvNickname).text.toString())
        val desc = page.findViewById<AutoLinkTextView>(R.id.autoLinkTextView).text as Spanned
        // Only the hashtag and the mention become clickable, in text order; the word between them
        // gets no span.
        assertEquals(listOf("#tag1", "@who"), desc.getSpans(0, desc.length, ClickableSpan::class.java).map {
            desc.substring(desc.getSpanStart(it), desc.getSpanEnd(it))
        })
        val playerView = page.findViewById<FrameLayout>(R.id.video_container).findViewById<StyledPlayerView>(R.id.video_view)
        val seekBar = page.findViewById<FrameLayout>(R.id.fl_seek_bar).findViewById<AppCompatSeekBar>(R.id.seekBar)
        val player = playerView.player!!
        assertEquals("http://media.example/media/clip.wav", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        // STATE_ENDED also passes, because the short clip may play through before the condition is
        // checked.
        waitUntil { player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_ENDED }

        val playButton = page.findViewById<View>(R.id.btn_play)
        // The first tap pauses and shows the play button. The second tap resumes and hides it with
        // INVISIBLE rather than GONE.
        page.findViewById<View>(R.id.play_root).performClick()
        assertFalse(player.playWhenReady)
        assertEquals(View.VISIBLE, playButton.visibility)
        page.findViewById<View>(R.id.play_root).performClick()
        assertTrue(player.playWhenReady)
        assertEquals(View.INVISIBLE, playButton.visibility)

        seekBar.progress = 300
        // Setting progress from code fires no touch callbacks, so the stop-tracking callback is
        // called through the shadow. Progress 300 is expected to seek to 300 ms.
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        assertEquals(300L, player.currentPosition)

        val tabs = activity.findViewById<BottomNavigationView>(R.id.bnv_cover)
        // Leaving the home tab pauses the page's player, and coming back resumes it once the
        // queued main-thread work has run.
        tabs.selectedItemId = R.id.cover_nav_room
        idle()
        assertFalse(player.playWhenReady)
        tabs.selectedItemId = R.id.cover_home
        idle()
        assertTrue(player.playWhenReady)
        controller.pause()
        assertFalse(player.playWhenReady)
        // A zero timeout makes takeRequest return null once no recorded request is left, which
        // ends the sequence.
        val requests = generateSequence { server.takeRequest(0, TimeUnit.SECONDS)?.requestLine }.toList()
        assertTrue(requests.toString(), requests.containsAll(listOf(
            "GET http://media.example/media/clip.wav HTTP/1.1", "GET http://media.example/media/portrait.png HTTP/1.1")))
        // single() fails unless exactly one folder has this prefix.
        val cache = activity.cacheDir.listFiles { file -> file.name.startsWith("rv_video_cache_file_") }!!.single()
        assertTrue(SimpleCache.isCacheFolderLocked(cache))
        // Destroy must release the player to STATE_IDLE, unlock the cache and delete its folder.
        controller.destroy()
        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertFalse(SimpleCache.isCacheFolderLocked(cache) || cache.exists())
        server.shutdown()
    }
}
