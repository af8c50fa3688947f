/*
 * Shows a fixed-size dialog that cannot be cancelled and tells the user about the agreement and
 * the privacy policy. Its two buttons close it and report the choice to an optional listener.
 * onActivityCreated wires the buttons and turns two fixed ranges of the tip text into tappable
 * spans that open those documents in AppWebActivity. Because canCancel returns false, back presses
 * and outside touches do not close it, so the buttons are the only way out.
 */
package com.ralvovo.hdwjcjxb.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.ralvovo.hdwjcjxb.R
import com.ralvovo.hdwjcjxb.ui.web.AppWebActivity

class AppPrivacyTipDialogFragment : AbsDialogFragment() {

    override fun getDialogStyle(): Int {
        return R.style.dialog
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_privacy_tip
    }

    override fun canCancel(): Boolean {
        return false
    }

    override fun setWindowAttributes(window: Window?) {
        if (null != window) {
            val attributes = window.attributes
            // The width is 280dp converted to pixels for the device's density, and the height
            // follows the content.
            attributes.width = SizeUtils.dp2px(280f)
            attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
            window.attributes = attributes
        }
    }

    /**
     * This is unset by default, so without a listener the buttons only dismiss the dialog.
     */
    private var onPrivacyTipListener: OnPrivacyTipListener? = null

    fun setOnPrivacyTipListener(onPrivacyTipListener: OnPrivacyTipListener) {
        this.onPrivacyTipListener = onPrivacyTipListener
    }


    /**
     * rootView is inflated in onCreateDialog, which the fragment calls before this callback, so
     * the lookups here find the layout's views.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val tipView = findViewById<TextView>(R.id.tv_privacy_tip)
        val noView = findViewById<TextView>(R.id.tv_privacy_tip_no)
        val yesView = findViewById<TextView>(R.id.tv_privacy_tip_yes)
        noView.setOnClickListener {
            // Dismissing first means the dialog is already closing when the listener reacts to the
            // choice.
            dismiss()
            onPrivacyTipListener?.noAgree()
        }
        yesView.setOnClickListener {
            dismiss()
            onPrivacyTipListener?.agree()
        }

        try {
            val userAgreement = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.colorPrimary)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    AppWebActivity.startWeb(mContext, "http://api.example/app//text/xieyi.txt", "用户协议", 2)

                }
            }

            val privacyPolicy = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.colorPrimary)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    AppWebActivity.startWeb(mContext, "http://api.example/app//text/private.txt", "隐私政策", 1)

                }
            }
            // Fixed character ranges of the two document names inside the tip text
            val sb = SpannableString(tipView.text.toString())
            // Each span covers six characters, for example from 108 up to but not including 114.
            // If the text is shorter than 121 characters, setSpan throws and the catch leaves the
            // text without links.
            sb.setSpan(userAgreement, 108, 114, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(privacyPolicy, 115, 121, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tipView.text = sb

            // Without this movement method, the ClickableSpans receive no taps.
            tipView.movementMethod = LinkMovementMethod.getInstance()
            tipView.setHintTextColor(Color.TRANSPARENT)
        } catch (exception: Exception) {

        }
    }

    interface OnPrivacyTipListener {
        fun agree()
        fun noAgree()
    }
}
