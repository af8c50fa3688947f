/*
 * Shows text in an AutoLinkTextView with hashtag, mention and URL links enabled, and logs taps on
 * hashtags and mentions.
 */
package com.ralvovo.hdwjcjxb.utils

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.ralvovo.hdwjcjxb.view.autolinktextview.AutoLinkMode
import com.ralvovo.hdwjcjxb.view.autolinktextview.AutoLinkTextView

object AutoLinkHrefManager {

    fun setContent(content: String?, autoLinkTextView: AutoLinkTextView) {
        // Null or empty content returns before any setup, so the view's visibility and text stay
        // as they were.
        if (TextUtils.isEmpty(content)) return
        autoLinkTextView.visibility = View.VISIBLE

        autoLinkTextView.addAutoLinkMode(
            AutoLinkMode.MODE_HASHTAG,
            AutoLinkMode.MODE_MENTION,
            AutoLinkMode.MODE_URL
        )

        autoLinkTextView.text = content

        // URL taps fall to the else branch and do nothing here.
        autoLinkTextView.setAutoLinkOnClickListener { autoLinkMode, matchedText ->
            when (autoLinkMode) {
                AutoLinkMode.MODE_HASHTAG -> Log.i("minfo", "话题 $matchedText")
                AutoLinkMode.MODE_MENTION -> Log.i("minfo", "at $matchedText")
                else -> {}
            }
        }
    }
}
