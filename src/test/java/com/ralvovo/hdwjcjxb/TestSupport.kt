package com.ralvovo.hdwjcjxb

import android.os.Looper
import com.ralvovo.hdwjcjxb.host.BackendStub
import java.io.File
import java.time.Duration
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper for the given simulated time. */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Runs the main looper until the condition holds, while the network threads answer. */
fun waitUntil(condition: () -> Boolean) {
    // 100 rounds at most: 1 s of looper time, and about 5 s of real sleep so the server and loader
    // threads can run.
    repeat(100) {
        idle(10)
        if (condition()) return
        Thread.sleep(50)
    }
    assertTrue("condition not reached", condition())
}

/** Makes the server this JVM's http proxy, as the start does with the backend stand-in. */
fun MockWebServer.asProxy() = apply {
    // JVM-wide and never reset here, so later http requests in this JVM reach this server too.
    System.setProperty("http.proxyHost", "127.0.0.1")
    System.setProperty("http.proxyPort", port.toString())
}

/** The backend stand-in over the given data, with the sample media folder. */
fun backend(json: String): MockWebServer {
    val dir = File("target/test-data").apply { mkdirs() }
    File("stubs/backend/media").copyRecursively(File(dir, "media"), overwrite = true)
    val data = File(dir, "data.json").apply { writeText(json) }
    return BackendStub(data).start().asProxy()
}
