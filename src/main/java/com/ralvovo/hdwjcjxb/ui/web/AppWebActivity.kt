/*
 * Shows a titled WebView page whose HTML content is fetched by type through WebViewModel. initView
 * reads the intent extras and prepares the WebView before initData requests the data. observe then
 * writes the returned content and title into the views. Callers open it through startWeb, which
 * packs the url, title and type extras.
 */
package com.ralvovo.hdwjcjxb.ui.web

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import com.ralvovo.hdwjcjxb.WebDataBean
import com.ralvovo.hdwjcjxb.base.BaseVmActivity
import com.ralvovo.hdwjcjxb.databinding.ActivityAppWebBinding

class AppWebActivity : BaseVmActivity<WebViewModel>() {

    private val binding by lazy {
        ActivityAppWebBinding.inflate(layoutInflater)
    }

    override fun getContentView(): LinearLayout {
        return binding.root
    }

    private var webType = 0

    override fun initView() {
        super.initView()
        val title = intent.getStringExtra("web_title")
        if (!title.isNullOrEmpty()) {
            binding.tvTitle.text = title
        }

        // A missing extra gives 1, so data is requested unless the caller passes 0.
        webType = intent.getIntExtra("web_type", 1)

        WebViewUtils.init(binding.webView)
        binding.ivTitleBack.setOnClickListener { finish() }
    }

    override fun initData() {
        super.initData()
        // Type 0 skips the request, so the page keeps only the title from the intent.
        if (webType != 0) {
            mViewModel.getWebData(webType.toString())
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.webData.observe(this) { data ->
            data?.let {
                WebViewUtils.setH5Data(binding.webView, it.content)
                // The server title replaces any title taken from the intent.
                binding.tvTitle.text = it.title
            }
        }
    }

    override fun viewModelClass(): Class<WebViewModel> = WebViewModel::class.java

    companion object {
        fun startWeb(context: Context, url: String, title: String = "", webType: Int = 1) {
            val intent = Intent(context, AppWebActivity::class.java)
            intent.putExtra("web_url", url)
            intent.putExtra("web_title", title)
            intent.putExtra("web_type", webType)
            context.startActivity(intent)
        }
    }
}
