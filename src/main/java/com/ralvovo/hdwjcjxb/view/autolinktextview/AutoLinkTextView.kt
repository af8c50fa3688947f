package com.ralvovo.hdwjcjxb.view.autolinktextview

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ralvovo.hdwjcjxb.R

/**
 * Makes every #hashtag, @mention and URL of the added modes a clickable span in the highlight
 * colour when text is set.
 */
class AutoLinkTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    // Nullable because TextView's constructor sets text before this class is initialised.
    private var modes: MutableSet<AutoLinkMode>? = null
    private var onClick: ((AutoLinkMode, String) -> Unit)? = null
    private val highlightColor: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AutoLinkTextView)
        setTextColor(a.getColor(R.styleable.AutoLinkTextView_default_textcolor, currentTextColor))
        highlightColor = a.getColor(R.styleable.AutoLinkTextView_highlight_textcolor, Color.BLUE)
        a.recycle()
        // Without a link movement method the clickable spans would receive no taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Creates the set on first use; duplicate modes are ignored.
     */
    fun addAutoLinkMode(vararg mode: AutoLinkMode) {
        (modes ?: LinkedHashSet<AutoLinkMode>().also { modes = it }).addAll(mode)
    }

    fun setAutoLinkOnClickListener(listener: (AutoLinkMode, String) -> Unit) {
        onClick = listener
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val active = modes
        // Text set while no mode is added stays plain, and adding modes later does not restyle it
        // until text is set again.
        if (text.isNullOrEmpty() || active.isNullOrEmpty()) return super.setText(text, type)
        val spannable = SpannableString(text)
        // One pass over all three kinds, so a # or @ inside a URL stays part of the URL.
        for (match in LINK.findAll(text)) {
            // groups[0] is the whole match and exactly one of groups 1–3 is set, so its index
            // minus one is the ordinal. E.g. "@小林" fills group 2, giving MODE_MENTION.
            val mode = AutoLinkMode.values()[match.groups.indexOfLast { it != null } - 1]
            if (mode !in active) continue
            // range.last is inclusive, so the end index adds one for the span's exclusive end.
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick?.invoke(mode, match.value)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = highlightColor
                    ds.isUnderlineText = false
                }
            }, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        super.setText(spannable, BufferType.SPANNABLE)
    }

    companion object {
        // Groups in the order of AutoLinkMode: hashtag, mention, URL.
        private val LINK = Regex("(#[\\p{L}\\p{N}_]+)|(@[\\p{L}\\p{N}_]+)|(https?://[A-Za-z0-9\\-._~:/?#\\[\\]@!$&'()*+,;=%]+)")
    }
}
