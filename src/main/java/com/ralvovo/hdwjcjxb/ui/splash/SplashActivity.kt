/*
 * Gates entry to the app on privacy consent. On creation it checks a stored consent flag and
 * either starts the countdown at once or first shows a consent dialog. Agreeing in the dialog
 * records consent and starts the same countdown, while declining closes the activity. The
 * countdown runs in lifecycleScope, so it stops with the activity.
 */
package com.ralvovo.hdwjcjxb.ui.splash

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.ralvovo.hdwjcjxb.base.AbsActivity
import com.ralvovo.hdwjcjxb.databinding.ActivitySplashLayoutBinding
import com.ralvovo.hdwjcjxb.dialog.AppPrivacyTipDialogFragment
import com.ralvovo.hdwjcjxb.ui.main.MainActivity
import com.ralvovo.hdwjcjxb.utils.MMKVUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SplashActivity : AbsActivity() {

    /**
     * Lazy, so inflation happens on first use, when getContentView hands binding.root to the base
     * activity.
     */
    private val binding by lazy { ActivitySplashLayoutBinding.inflate(layoutInflater) }

    override fun getContentView(): FrameLayout {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (MMKVUtil.isAgreePrivacy()) {
            jumpNextPage()
        } else {
            showAppPrivacyDialog()
        }
    }

    private fun jumpNextPage() {
        lifecycleScope.launch {
            // Short countdown, then open the main screen
            flow {
                // Emits 1 then 0, each after a 1000 ms delay, so the main screen opens about two
                // seconds after the countdown starts.
                for (i in 1 downTo 0) {
                    delay(1000)
                    emit(i)
                }
            }
                .onStart { }
                .onCompletion { cause ->
                    // onCompletion also runs if the flow fails or the scope is cancelled, as when
                    // the user leaves the splash screen; only a finished countdown navigates.
                    if (cause == null) {
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        this@SplashActivity.finish()
                    }
                }.catch { e -> }
                .collect { value -> }
        }
    }

    private fun showAppPrivacyDialog() {
        AppPrivacyTipDialogFragment().apply {

            setOnPrivacyTipListener(object : AppPrivacyTipDialogFragment.OnPrivacyTipListener {
                override fun agree() {
                    // Consent is recorded before the countdown begins.
                    MMKVUtil.agreePrivacy()
                    jumpNextPage()
                }

                override fun noAgree() {
                    // Declining closes the splash without recording consent or starting the
                    // countdown.
                    finish()
                }

            })
        }.show(supportFragmentManager, "AppPrivacyTipDialogFragment")
    }
}
