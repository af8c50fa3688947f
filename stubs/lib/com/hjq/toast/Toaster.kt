// Stand-in for the Toaster library (not served): shows the text as a plain Android Toast.
package com.hjq.toast

import android.app.Application
import android.widget.Toast
import androidx.annotation.StringRes

object Toaster {
    private var application: Application? = null

    fun init(application: Application) {
        this.application = application
    }

    fun show(text: CharSequence?) {
        val app = application ?: throw IllegalStateException("Toaster has not been initialized")
        Toast.makeText(app, text, Toast.LENGTH_SHORT).show()
    }

    fun show(@StringRes id: Int) {
        val app = application ?: throw IllegalStateException("Toaster has not been initialized")
        show(app.getText(id))
    }
}
