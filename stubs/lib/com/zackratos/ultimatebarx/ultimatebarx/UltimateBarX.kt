// Stand-in for the UltimateBarX library (not served): styles the status bar of the activity's window.
package com.zackratos.ultimatebarx.ultimatebarx

import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity

class BarConfig {
    var color = Color.BLACK
    var light = false

    fun transparent() {
        color = Color.TRANSPARENT
    }
}

fun FragmentActivity.statusBarOnly(block: BarConfig.() -> Unit) {
    val config = BarConfig().apply(block)
    window.statusBarColor = config.color
    val decor = window.decorView
    decor.systemUiVisibility = if (config.light) {
        decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
