/*
 * Lists articles. initData asks the AppViewModel for the article list, observe pushes each
 * non-null result into an ArticleAdapter, and tapping a row starts ArticleDetailActivity with that
 * row's id. The adapter is created in initView, so initView must run before observe receives a
 * value, or the lateinit access throws.
 */
package com.ralvovo.hdwjcjxb.ui.fragment

import android.content.Intent
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralvovo.hdwjcjxb.base.BaseVmFragment
import com.ralvovo.hdwjcjxb.databinding.FragmentCoverTwoBinding
import com.ralvovo.hdwjcjxb.ui.AppViewModel
import com.ralvovo.hdwjcjxb.ui.ArticleAdapter

/**
 * Cover Two Fragment
 */
class CoverTwoFragment : BaseVmFragment<AppViewModel>() {

    private var _binding: FragmentCoverTwoBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private lateinit var articleAdapter: ArticleAdapter

    override fun viewModelClass() = AppViewModel::class.java

    override fun viewBefore() {
        super.viewBefore()
        _binding = FragmentCoverTwoBinding.inflate(layoutInflater)
    }

    override fun getContentView(): LinearLayout = binding.root

    override fun initView() {
        super.initView()
        binding.rv.layoutManager = LinearLayoutManager(activity)
        articleAdapter = ArticleAdapter()
        binding.rv.adapter = articleAdapter

        // position indexes the adapter's current data, which is the list last passed to setList.
        // The activity!! below throws if a click arrives after the fragment is detached.
        articleAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(activity!!,ArticleDetailActivity::class.java)
            // The id is converted to a string because the detail screen reads it with
            // getStringExtra under this same key.
            startActivity(intent.putExtra("article_id",articleAdapter.data[position].id.toString()))
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getArticleList()
    }

    override fun observe() {
        super.observe()
        mViewModel.articles.observe(this){
            it?.let {
                articleAdapter.setList(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = CoverTwoFragment()
    }
}
