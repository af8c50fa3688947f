/*
 * Base fragment whose onCreateView calls the viewBefore hook, then stores and returns the View
 * built by getContentView. The inflater and container arguments are ignored.
 */
package com.ralvovo.hdwjcjxb.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

abstract class AbsFragment : Fragment() {

    private lateinit var mContentView: View
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Runs before getContentView, so overrides can prepare any state the view builder needs.
        viewBefore()
        mContentView = getContentView()
        return mContentView
    }

    protected open fun viewBefore() {

    }

    protected abstract fun getContentView(): View

}
