/*
 * Runs screens and a view model against a local server, which JVM proxy settings route the app's
 * requests to. It checks that the article tab lists the fetched articles and opens the tapped one,
 * and that rule pages show the fetched title and HTML or keep the title they were given. It also
 * checks that requests carry their headers, that each failure gives its toast, and that no toast
 * appears once the view model is cleared.
 */
package com.ralvovo.hdwjcjxb

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvovo.hdwjcjxb.ui.AppViewModel
import com.ralvovo.hdwjcjxb.ui.fragment.ArticleDetailActivity
import com.ralvovo.hdwjcjxb.ui.main.MainActivity
import com.ralvovo.hdwjcjxb.ui.web.AppWebActivity
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {
    /**
     * Only type 2 has a rule text; the type 1 page below is expected to keep the title it was
     * given.
     */
    private val data = """{"videos":[],"articles":[
        {"id":7,"author":"甲","createTime":"2026-01-01","title":"第一篇","content":"正文一"},
        {"id":9,"author":"乙","createTime":"2026-01-02","title":"第二篇","content":"正文二"}],
        "ruleTexts":[{"textType":2,"title":"协议全文","content":"<p>条款</p>"}]}"""

    @Test
    fun articleListOpensTheTappedArticle() {
        val server = backend(data)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bnv_cover).selectedItemId = R.id.cover_nav_room
        // Reads the list of the last added fragment each time, since that tab's fragment and its
        // view exist only after the switch.
        val list = { main.supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.rv) }
        waitUntil { idle(); list().childCount == 2 }
        val row = list().getChildAt(1)
        assertEquals("第二篇", row.findViewById<TextView>(R.id.tv_msg_title).text)
        assertEquals("乙", row.findViewById<TextView>(R.id.tv_msg).text)
        row.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("9", intent.getStringExtra("article_id"))

        val detail = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()
        // The title is filled in asynchronously, so the test waits for it.
        waitUntil { detail.findViewById<TextView>(R.id.tv_title).text == "第二篇" }
        assertEquals("正文二", detail.findViewById<TextView>(R.id.tv_content).text)
        detail.findViewById<View>(R.id.iv_title_back).performClick()
        assertTrue(detail.isFinishing)
        server.shutdown()
    }

    private fun rulePage(type: Int) = Robolectric.buildActivity(AppWebActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AppWebActivity::class.java)
            .putExtra("web_title", "传入标题").putExtra("web_type", type)).setup().get()

    @Test
    fun rulePageShowsFetchedTitleAndHtml() {
        val server = backend(data)
        val page = rulePage(2)
        val title = page.findViewById<TextView>(R.id.tv_title)
        waitUntil { title.text == "协议全文" }
        assertEquals("<p>条款</p>", shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data)
        // The type goes to the server as a query parameter.
        assertTrue(server.takeRequest().requestLine.contains("api/ruleText/getRuleText?type=2"))

        val failed = rulePage(1)
        // The type 1 page makes the second request, and the extra 100 ms lets its failed reply
        // reach the main thread before the title is checked.
        waitUntil { server.requestCount == 2 }
        idle(100)
        assertEquals("传入标题", failed.findViewById<TextView>(R.id.tv_title).text)
        // Type 0 makes no request: the count is still 2 after 500 ms.
        rulePage(0)
        idle(500)
        assertEquals(2, server.requestCount)
        page.findViewById<View>(R.id.iv_title_back).performClick()
        assertTrue(page.isFinishing)
        server.shutdown()
    }

    /**
     * Fetches the article list through a fresh AppViewModel and returns the latest toast text, or
     * null when none was shown. With cancel, the store is cleared right after the call and the
     * wait ends at once, which tests that a cleared view model shows no toast.
     */
    private fun loadArticles(server: MockWebServer, reply: MockResponse?, cancel: Boolean = false): String? {
        reply?.let { server.enqueue(it) }
        ShadowToast.reset()
        val store = ViewModelStore()
        ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[AppViewModel::class.java].getArticleList()
        if (cancel) store.clear()
        waitUntil { cancel || ShadowToast.shownToastCount() > 0 }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun requestsCarryHeadersAndFailuresShowToasts() {
        val server = MockWebServer().apply { start() }.asProxy()
        val app = RuntimeEnvironment.getApplication()
        val ok = MockResponse().setBody("""{"code":1,"msg":"","data":[]}""")
        // Code 403 shows the server's msg as the toast.
        assertEquals("禁止访问", loadArticles(server, MockResponse().setBody("""{"code":403,"msg":"禁止访问","data":null}""")))
        val request = server.takeRequest()
        // The nonce is eight lowercase letters, and the timestamp is in seconds and within a
        // minute of now.
        assertTrue(request.getHeader("signaturenonce")!!.matches(Regex("[a-z]{8}")))
        assertTrue(Math.abs(request.getHeader("timestamp")!!.toLong() - System.currentTimeMillis() / 1000) < 60)
        assertEquals("and1.0.0", request.getHeader("app-system"))
        assertEquals("", request.getHeader("user-token"))
        assertTrue(ShadowLog.getLogsForTag("http").any { it.msg == "--> GET http://api.example/app/client/article/articleList" })
        // data sent as a string where a list is expected shows the parse error toast.
        assertEquals(app.getString(R.string.api_data_parse_error),
            loadArticles(server, MockResponse().setBody("""{"code":1,"msg":"","data":"oops"}""")))
        // The delayed reply is still pending when the store is cleared; sleeping 1.5 s and idling
        // lets it arrive, and no toast may follow.
        server.enqueue(ok.setBodyDelay(1, TimeUnit.SECONDS))
        assertNull(loadArticles(server, null, cancel = true).also { Thread.sleep(1500); idle() })
        assertEquals(0, ShadowToast.shownToastCount())
        server.shutdown()
        // With the server shut down the connection fails, and the network failure toast appears.
        assertEquals(app.getString(R.string.network_request_failed), loadArticles(server, null))
    }
}
