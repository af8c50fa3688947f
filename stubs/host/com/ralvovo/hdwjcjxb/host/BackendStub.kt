// Stand-in for the app's backend (not to be had): answers the four calls of http/ApiService.kt from
// a JSON data file and serves the files of the media folder beside it. It is reached as the JVM's
// http proxy, so it takes absolute-form request targets such as GET http://api.example/app/...
package com.ralvovo.hdwjcjxb.host

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.URLConnection
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class BackendStub(dataFile: File) : Dispatcher() {
    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val root = dataFile.absoluteFile.parentFile
    private val media = File(root, "media")

    fun start(port: Int = 0) = MockWebServer().apply {
        dispatcher = this@BackendStub
        start(port)
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        println("backend: ${request.requestLine}")
        val target = request.requestLine.split(' ')[1]
        val url = (if (target.startsWith("/")) "http://localhost$target" else target).toHttpUrl()
        val path = url.encodedPath
        return when {
            path.endsWith("/api/ruleText/getRuleText") ->
                result(find("ruleTexts", "textType", url.queryParameter("type")), "没有这种规则文本")
            path.endsWith("/client/shortVideo/getShortVideoList") -> {
                val videos = data.getAsJsonArray("videos").toList()
                val size = url.queryParameter("pageSize")!!.toInt()
                val from = (url.queryParameter("pageNum")!!.toInt() - 1) * size
                result(JsonArray().apply { videos.drop(from).take(size).forEach(::add) }, "")
            }
            path.endsWith("/client/article/articleList") -> result(JsonArray().apply {
                data.getAsJsonArray("articles").forEach { a ->
                    add(JsonObject().apply {
                        listOf("author", "createTime", "id", "title").forEach { add(it, a.asJsonObject[it]) }
                    })
                }
            }, "")
            path.endsWith("/client/articleContent/contentInfo") ->
                result(find("articles", "id", url.queryParameter("id"))?.let { a ->
                    JsonObject().apply {
                        add("articleTitle", a["title"])
                        add("id", a["id"])
                        add("articleContent", a["content"])
                    }
                }, "文章不存在")
            else -> {
                val file = File(root, url.pathSegments.joinToString("/"))
                if (file.isFile && file.canonicalPath.startsWith(media.canonicalPath + File.separator)) {
                    MockResponse().setBody(Buffer().apply { write(file.readBytes()) })
                        .setHeader("Content-Type", URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream")
                } else {
                    MockResponse().setResponseCode(404)
                }
            }
        }
    }

    private fun find(list: String, key: String, value: String?): JsonObject? =
        data.getAsJsonArray(list).map { it.asJsonObject }.find { it[key].asString == value }

    private fun result(value: JsonElement?, error: String): MockResponse {
        val body = if (value != null) {
            mapOf("code" to 1, "msg" to "", "data" to value)
        } else {
            mapOf("code" to 0, "msg" to error, "data" to null)
        }
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(Gson().toJson(body))
    }
}
