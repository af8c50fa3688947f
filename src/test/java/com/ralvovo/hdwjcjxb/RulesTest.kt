/*
 * Checks single rules under Robolectric, using an about page built for each test as the context.
 * The rules are paging numbers and when more pages remain, which list item asks for more, and the
 * toast that BaseViewModel.onError shows for each kind of failure. They also cover how the video
 * player picks HLS from a URL, how automatic pause and resume leave a user's pause alone, and
 * which text AutoLinkTextView turns into links.
 */
package com.ralvovo.hdwjcjxb

import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.ralvovo.hdwjcjxb.base.BaseViewModel
import com.ralvovo.hdwjcjxb.http.ApiException
import com.ralvovo.hdwjcjxb.ui.about.AboutActivity
import com.ralvovo.hdwjcjxb.ui.player.adapter.VideoRvAdapter
import com.ralvovo.hdwjcjxb.ui.player.listener.OnVideoPageItemListener
import com.ralvovo.hdwjcjxb.ui.player.player.VideoExoPlayer
import com.ralvovo.hdwjcjxb.ui.player.view.VideoPlayViewHolder
import com.ralvovo.hdwjcjxb.ui.player.view.VideoPlayWrapViewHolder
import com.ralvovo.hdwjcjxb.ui.player.vm.VideoExoViewModel
import com.ralvovo.hdwjcjxb.view.autolinktextview.AutoLinkMode
import com.ralvovo.hdwjcjxb.view.autolinktextview.AutoLinkTextView
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

    @Test
    fun pagingCountsPagesAndStopsAfterAShortPage() {
        val server = MockWebServer().apply { start() }.asProxy()
        val vm = VideoExoViewModel()
        // Builds a successful reply whose data list holds n empty objects.
        val page = { n: Int -> MockResponse().setBody("""{"code":1,"msg":"","data":[${List(n) { "{}" }.joinToString(",")}]}""") }
        // step clears nextPage, queues the reply, runs the action and waits for the request, and
        // also for a nextPage value unless null is expected. It then checks nextPage and returns
        // the pageNum that the request sent.
        val step = { reply: MockResponse, action: () -> Unit, expected: Boolean? ->
            val count = server.requestCount
            vm.nextPage.value = null
            server.enqueue(reply)
            action()
            waitUntil { server.requestCount > count && (expected == null || vm.nextPage.value != null) }
            idle(100)
            assertEquals(expected, vm.nextPage.value)
            Regex("pageNum=(\\d+)").find(server.takeRequest().requestLine)!!.groupValues[1].toInt()
        }
        val failure = MockResponse().setResponseCode(500)
        // Refresh asks for page 1, and a 20-item page leaves nextPage unset. A 5-item page 2 gives
        // false. The failed page 3 gives true and is asked for again, and 20 items then give true.
        // A failed refresh gives false, and so does a refresh of 3 items.
        assertEquals(1, step(page(20), vm::refresh, null))
        assertEquals(2, step(page(5), vm::loadMore, false))
        assertEquals(3, step(failure, vm::loadMore, true))
        assertEquals(3, step(page(20), vm::loadMore, true))
        assertEquals(1, step(failure, vm::refresh, false))
        assertEquals(1, step(page(3), vm::refresh, false))
        server.shutdown()
    }

    @Test
    fun onlyTheLastItemOfAFullListAsksForMore() {
        // Each triple is the list size, the position scrolled to and whether onPageSelected should
        // ask for more. Only position 19 of 20 asks; the middle of a full list and the end of a
        // 5-item list do not.
        for ((size, target, expected) in listOf(Triple(20, 19, true), Triple(20, 10, false), Triple(5, 4, false))) {
            var lastSelected: Boolean? = null
            val adapter = VideoRvAdapter(activity, MutableList(size) { VideoNewBean() })
            adapter.onVideoPageItemListener = object : OnVideoPageItemListener {
                override fun onPageSelected(vh: VideoPlayWrapViewHolder?, needLoadMore: Boolean) {
                    lastSelected = needLoadMore
                }

                override fun onPageOutWindow(vh: VideoPlayWrapViewHolder?) {}
            }
            val rv = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
            rv.adapter = adapter
            activity.setContentView(rv)
            idle()
            rv.scrollToPosition(target)
            idle()
            assertEquals("$size items, item $target", expected, lastSelected)
        }
    }

    @Test
    fun onErrorShowsTheToastOfEachKindOfFailure() {
        val vm = object : BaseViewModel() {}
        val parse = activity.getString(R.string.api_data_parse_error)
        val network = activity.getString(R.string.network_request_failed)
        // ApiException shows its own message whatever its code. IllegalStateException and Moshi's
        // data and encoding errors show the parse error. Connect, timeout, unknown host and TLS
        // handshake failures show the network error. Other exceptions show their message, or
        // nothing when it is null.
        val cases = listOf(
            ApiException(-200, "a") to "a", ApiException(-1, "b") to "b", ApiException(3, "c") to "c",
            IllegalStateException("x") to parse, ConnectException() to network, SocketTimeoutException() to network,
            UnknownHostException() to network, SSLHandshakeException("h") to network,
            JsonDataException("d") to parse, JsonEncodingException("e") to parse,
            RuntimeException("other") to "other", RuntimeException() to null
        )
        for ((e, toast) in cases) {
            ShadowToast.reset()
            vm.onError(e, true)
            assertEquals(e.toString(), toast, ShadowToast.getTextOfLatestToast())
        }
        ShadowToast.reset()
        // With the second argument false, no case shows a toast.
        cases.forEach { vm.onError(it.first, false) }
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun onlyAnM3u8SuffixChoosesHls() {
        val wav = File("stubs/backend/media/clip.wav").readBytes()
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                // Every request, for either URL, gets the same WAV bytes.
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(wav))
            }
            start()
        }.asProxy()
        // Loads the URL in a fresh player and waits until it is ready or has failed.
        val play = { url: String ->
            VideoExoPlayer(activity, StyledPlayerView(activity)).apply {
                setUrl(url)
                load()
                waitUntil { player.playbackState == Player.STATE_READY || player.playerError != null }
            }.player
        }
        // A .m3u8 ending makes the player pick HLS, so parsing the WAV fails with a parser error
        // other than an unrecognized format. With a query after .m3u8 the URL no longer ends in
        // the suffix, so the WAV plays.
        val hls = play("http://media.example/clip.m3u8").playerError!!.cause
        assertTrue(hls.toString(), hls is ParserException && hls !is UnrecognizedInputFormatException)
        assertEquals(Player.STATE_READY, play("http://media.example/clip.m3u8?v=1").playbackState)
        server.shutdown()
    }

    @Test
    fun autoPauseResumesOnlyWhatItPaused() {
        val holder = VideoPlayViewHolder(activity, null)
        val player = holder.contentView.findViewById<StyledPlayerView>(R.id.video_view).player!!
        val button = holder.contentView.findViewById<View>(R.id.btn_play)
        // A click on the content is a user's pause; resumePlay must not undo it, so playback stays
        // off and the button stays shown.
        holder.contentView.performClick()
        holder.resumePlay()
        assertFalse(player.playWhenReady)
        assertEquals(View.VISIBLE, button.visibility)
        holder.pausePlay()
        holder.resumePlay()
        assertTrue(player.playWhenReady)
        assertEquals(View.INVISIBLE, button.visibility)
        holder.pausePlay()
        assertFalse(player.playWhenReady)
        assertEquals(View.VISIBLE, button.visibility)
        // After pausePlay, a click on the content resumes playback and hides the button.
        holder.contentView.performClick()
        assertTrue(player.playWhenReady)
        assertEquals(View.INVISIBLE, button.visibility)
        holder.releasePlayer()
    }

    @Test
    fun autoLinksOnlyTheAddedModes() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.highlight_textcolor, "@color/color_link").build()
        val view = AutoLinkTextView(activity, attrs)
        // With no mode added, the text gets no spans.
        view.text = "#plain"
        assertFalse(view.text is Spanned && (view.text as Spanned).getSpans(0, 6, ClickableSpan::class.java).isNotEmpty())
        val clicks = mutableListOf<Pair<AutoLinkMode, String>>()
        view.addAutoLinkMode(AutoLinkMode.MODE_HASHTAG, AutoLinkMode.MODE_URL)
        // Hashtag and URL modes are on and mention is off: #旅行 and the URL become links and @小林
        // stays plain. The # inside the URL stays part of it, and the URL ends at the full-width
        // comma.
        view.text = "#旅行 见 @小林 http://a.example/p#x?q=1，好"
        // The listener is set after the text and still gets the clicks, because each span looks it
        // up when it is clicked.
        view.setAutoLinkOnClickListener { mode, text -> clicks += mode to text }
        val text = view.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        spans.forEach { it.onClick(view) }
        assertEquals(listOf(AutoLinkMode.MODE_HASHTAG to "#旅行", AutoLinkMode.MODE_URL to "http://a.example/p#x?q=1"), clicks)
        // Spans paint in the highlight colour that the attribute set gives.
        val paint = TextPaint().also { spans[0].updateDrawState(it) }
        assertEquals(activity.getColor(R.color.color_link), paint.color)
    }
}
