/*
 * Shows one article: it reads an article id from the launching intent, asks the AppViewModel to
 * load it, and fills the title and body views when the view model's articlesDetail value arrives.
 * The back arrow closes the screen.
 */
package com.ralvovo.hdwjcjxb.ui.fragment

import android.widget.LinearLayout

import com.ralvovo.hdwjcjxb.base.BaseVmActivity
import com.ralvovo.hdwjcjxb.databinding.ActivityArticleDetailBinding
import com.ralvovo.hdwjcjxb.ui.AppViewModel
import com.just.agentweb.AgentWeb

class ArticleDetailActivity : BaseVmActivity<AppViewModel>() {

    private val binding by lazy { ActivityArticleDetailBinding.inflate(layoutInflater) }

    override fun viewModelClass(): Class<AppViewModel> =
        AppViewModel::class.java

    override fun getContentView(): LinearLayout = binding.root

    private var agentWeb: AgentWeb? = null

    override fun initView() {
        super.initView()

        binding.ivTitleBack.setOnClickListener {
            finish()
        }

    }

    override fun initData() {
        super.initData()
        // The id arrives as a string under "article_id", the key CoverTwoFragment writes. If the
        // extra is missing, nothing is requested and the views keep their layout defaults.
        intent.getStringExtra("article_id")?.let {
            mViewModel.getArticleDetail(it)
        }
    }

    override fun observe() {
        super.observe()
        // Null values are skipped, so the title and body keep whatever text they last showed.
        mViewModel.articlesDetail.observe(this) {
            it?.let {
                binding.tvContent.text = it.articleContent
                binding.tvTitle.text = it.articleTitle
            }
        }
    }


    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
