/*
 * Link kinds; AutoLinkTextView picks them by position, so their order matters.
 */
package com.ralvovo.hdwjcjxb.view.autolinktextview

enum class AutoLinkMode {
    MODE_HASHTAG,
    MODE_MENTION,
    MODE_URL
}
