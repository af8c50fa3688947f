// The start, as the host does it: names the process, starts the backend stand-in on this machine as
// the JVM's http proxy, lets Robolectric create the App from the manifest, launches the launcher
// activity by its launcher intent, runs the main looper for a few seconds, then prints the texts in
// the window and writes target/start.png. Run by start.sh, not part of `mvn test`.
package com.ralvovo.hdwjcjxb.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

class HostRunner(klass: Class<*>) : RobolectricTestRunner(klass) {
    init {
        ProcessNaming.ensure()
        val server = BackendStub(File(System.getProperty("start.data", "stubs/backend/data.json"))).start()
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.port.toString())
        println("backend stand-in on 127.0.0.1:${server.port}")
    }
}

@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        Robolectric.buildActivity(launcher, launch).setup()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        val roots = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }
            .sortedBy { (it.layoutParams as WindowManager.LayoutParams).type }
        val screen = roots.first()
        val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(shot)
        roots.forEachIndexed { i, root ->
            println("window ${i + 1}:")
            printTexts(root)
            canvas.save()
            if (i > 0) {
                // A dialog's window: dim what lies below and centre it, as its gravity says.
                canvas.drawColor(Color.argb(128, 0, 0, 0))
                canvas.translate((screen.width - root.width) / 2f, (screen.height - root.height) / 2f)
            }
            root.draw(canvas)
            canvas.restore()
        }
        File("target/start.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start.png")
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
