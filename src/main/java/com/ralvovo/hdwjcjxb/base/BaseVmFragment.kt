/*
 * Gets a ViewModel scoped to the fragment, of the class viewModelClass names, once the view is
 * created, then calls initView, observe and initData in that order, so each hook sees both the
 * view and mViewModel.
 */
package com.ralvovo.hdwjcjxb.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider

abstract class BaseVmFragment<VM : BaseViewModel> : AbsFragment() {

    protected lateinit var mViewModel: VM

    abstract fun viewModelClass(): Class<VM>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(viewModelClass())
        initView()
        observe()
        initData()
    }

    open fun initView() {}

    open fun observe() {}

    open fun initData() {}
}
