/*
 * A static fragment with three links. One opens AboutActivity, and the other two open
 * AppWebActivity on fixed text documents, each with a page title and a number passed through. Its
 * view binding is created in viewBefore and dropped in onDestroyView, so the layout can be reached
 * only between those two calls.
 */
package com.ralvovo.hdwjcjxb.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.ralvovo.hdwjcjxb.base.AbsFragment
import com.ralvovo.hdwjcjxb.databinding.FragmentCoverFourBinding
import com.ralvovo.hdwjcjxb.ui.about.AboutActivity
import com.ralvovo.hdwjcjxb.ui.web.AppWebActivity

/**
 * Cover Four Fragment
 */
class CoverFourFragment : AbsFragment() {

    private var _binding: FragmentCoverFourBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun viewBefore() {
        super.viewBefore()
        _binding = FragmentCoverFourBinding.inflate(layoutInflater)
    }

    /**
     * Relies on viewBefore having run first. Before that, or after onDestroyView, the non-null
     * assertion in binding throws.
     */
    override fun getContentView(): LinearLayout = binding.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        @JvmStatic
        fun newInstance() = CoverFourFragment()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvCoverAbout.setOnClickListener {
            // When the fragment is detached, activity is null and the tap does nothing. This check
            // is repeated for all three links.
            activity?.let {
                startActivity(Intent(it, AboutActivity::class.java))
            }
        }

        binding.tvCoverXy.setOnClickListener {
            activity?.let {
                AppWebActivity.startWeb(it, "http://docs.example/app//text/xieyi.txt", "用户协议", 2)
            }
        }

        binding.tvCoverYs.setOnClickListener {
            activity?.let {
                AppWebActivity.startWeb(it, "http://docs.example/app//text/private.txt", "隐私政策", 1)
            }
        }

    }

}
