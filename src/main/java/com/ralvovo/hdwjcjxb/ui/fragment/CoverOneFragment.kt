/*
 * A fragment that holds a single list, rvPet, which is given a vertical LinearLayoutManager. Its
 * binding is inflated in viewBefore and released in onDestroyView, the same way as in the other
 * cover fragments.
 */
package com.ralvovo.hdwjcjxb.ui.fragment

import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralvovo.hdwjcjxb.base.BaseVmFragment
import com.ralvovo.hdwjcjxb.databinding.FragmentCoverOneBinding
import com.ralvovo.hdwjcjxb.ui.AppViewModel

/**
 * Cover One Fragment
 */
class CoverOneFragment : BaseVmFragment<AppViewModel>() {

    private var _binding: FragmentCoverOneBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!


    override fun viewModelClass() = AppViewModel::class.java

    override fun viewBefore() {
        super.viewBefore()
        _binding = FragmentCoverOneBinding.inflate(layoutInflater)
    }

    override fun getContentView(): LinearLayout = binding.root


    /**
     * Only the layout manager is set here. The initData and observe overrides below do nothing
     * beyond calling through to the base class.
     */
    override fun initView() {
        super.initView()
        binding.rvPet.layoutManager = LinearLayoutManager(activity)
    }

    override fun initData() {
        super.initData()

    }

    override fun observe() {
        super.observe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field lets the inflated views be collected while the fragment object itself
        // stays alive.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = CoverOneFragment()
    }
}
