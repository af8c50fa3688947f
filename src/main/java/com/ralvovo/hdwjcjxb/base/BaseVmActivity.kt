/*
 * Creates a ViewModel of the class viewModelClass names, scoped to this activity, in onCreate,
 * then runs initView, observe and initData in that order, so mViewModel is set before any of them.
 */
package com.ralvovo.hdwjcjxb.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider

abstract class BaseVmActivity<VM : BaseViewModel> : AbsActivity() {

    protected lateinit var mViewModel: VM

    abstract fun viewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(viewModelClass())
        initView()
        observe()
        initData()
    }

    open fun initView() {}

    open fun observe() {}

    open fun initData() {}
}
