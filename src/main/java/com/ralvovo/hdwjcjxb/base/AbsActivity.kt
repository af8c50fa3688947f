/*
 * Base activity: onCreate sets the View returned by getContentView, then calls statusBarSet. By
 * default, statusBarSet makes the status bar transparent with light styling, and subclasses may
 * override it.
 */
package com.ralvovo.hdwjcjxb.base

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

abstract class AbsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentView())
        statusBarSet()
    }


    open fun statusBarSet() {
        statusBarOnly {
            transparent()
            light = true
        }
    }

    /**
     * Called inside super.onCreate, so anything a subclass initializes later in its own onCreate
     * is not yet available here.
     */
    protected abstract fun getContentView(): View
}
