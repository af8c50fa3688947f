/*
 * About screen that lazily inflates its view binding, returns the root LinearLayout from
 * getContentView, and fills in the app name and a version label.
 */
package com.ralvovo.hdwjcjxb.ui.about

import android.os.Bundle
import android.widget.LinearLayout
import com.blankj.utilcode.util.AppUtils
import com.ralvovo.hdwjcjxb.R
import com.ralvovo.hdwjcjxb.base.AbsActivity
import com.ralvovo.hdwjcjxb.databinding.ActivityAboutBinding

class AboutActivity : AbsActivity(){
    private val binding by lazy { ActivityAboutBinding.inflate(layoutInflater) }

    override fun getContentView(): LinearLayout = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back arrow only closes this screen.
        binding.ivTitleBack.setOnClickListener {
            finish()
        }
        binding.tvCoverAppName.setText(getString(R.string.app_name))
        // Version name 1.2.0 is shown as V1.2.0.
        binding.tvCoverAppV.setText("V${AppUtils.getAppVersionName()}")

    }
}
