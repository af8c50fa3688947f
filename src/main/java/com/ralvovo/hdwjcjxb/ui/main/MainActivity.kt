/*
 * Hosts a bottom navigation bar that switches three child fragments inside one container by hiding
 * and showing them, never replacing them. initView builds the menu-id-to-fragment map first. It
 * reuses any instance the fragment manager already holds after recreation. The selection listener
 * then routes each tab tap to showFragment. Back press finishes the activity only on a second
 * press within 2000 ms.
 */
package com.ralvovo.hdwjcjxb.ui.main

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.hjq.toast.Toaster
import com.ralvovo.hdwjcjxb.R
import com.ralvovo.hdwjcjxb.base.AbsActivity
import com.ralvovo.hdwjcjxb.databinding.ActivityCoverBinding
import com.ralvovo.hdwjcjxb.ui.fragment.CoverFourFragment
import com.ralvovo.hdwjcjxb.ui.fragment.CoverTwoFragment
import com.ralvovo.hdwjcjxb.ui.player.view.VideoPlayRvFragment

class MainActivity : AbsActivity() {
    /**
     * Lazy, so initView and getContentView share the single inflated binding.
     */
    private val binding by lazy { ActivityCoverBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Only on a fresh start: setting selectedItemId fires the listener, which adds the home
        // fragment. After recreation the fragment manager restores the fragments and their
        // visibility itself.
        if (savedInstanceState == null) {
            binding.bnvCover.selectedItemId = R.id.cover_home
        }
    }

    override fun getContentView(): LinearLayout {
        return binding.root
    }

    /**
     * Keyed by menu item id. It is filled in initView before the listener is set, so showFragment
     * never sees it uninitialised.
     */
    private lateinit var fragments: Map<Int, Fragment>

    private fun initView() {
        fragments = mapOf(
            R.id.cover_home to createFragment(VideoPlayRvFragment::class.java),
            R.id.cover_nav_room to createFragment(CoverTwoFragment::class.java),
            R.id.cover_me to createFragment(CoverFourFragment::class.java)
        )
        binding.bnvCover.setOnItemSelectedListener { item ->
            showFragment(item.itemId)
            true
        }
    }

    /**
     * @return 子fragment
     */
    private fun createFragment(clazz: Class<out Fragment>): Fragment {
        // Matching the exact class of an existing fragment avoids adding a second copy after the
        // activity is recreated with restored fragments.
        var f: Fragment? = supportFragmentManager.fragments.find { it.javaClass == clazz }
        if (f == null) {
            // Only the three known classes are accepted; any other class throws.
            f = when (clazz) {
                VideoPlayRvFragment::class.java -> VideoPlayRvFragment.newInstance("", true)
                CoverTwoFragment::class.java-> CoverTwoFragment.newInstance()
                CoverFourFragment::class.java -> CoverFourFragment.newInstance()
                else -> throw IllegalArgumentException("argument ${clazz.simpleName} is illegal")
            }
        }
        return f
    }

    private fun showFragment(menuItemId: Int) {
        // Only fragments from the map are candidates for hiding, so other visible fragments in the
        // manager are left alone.
        val hideF: Fragment? = supportFragmentManager.fragments
            .find { it.isVisible && fragments.values.contains(it) }
        val showF: Fragment? = fragments[menuItemId]
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        hideF?.let {
            if (it.isVisible) ft.hide(it) //若显示则隐藏
        }
        showF?.let {
            if (it.isAdded) {
                ft.show(it) //若已经添加则显示
            } else {
                // This branch runs the first time a tab is chosen; later taps only show it again.
                ft.add(R.id.fl_cover, it) //若还没添加则添加
            }
        }
        ft.commit()
    }

    private var previousTimeMillis = 0L
    override fun onBackPressed() {
        // 点击两次退出应用
        val currentTimeMillis: Long = System.currentTimeMillis()
        // previousTimeMillis starts at 0, so the first press always just shows the toast. Example:
        // a press at t stores t. A press at t+1500 finishes. A press at t+2500 instead stores the
        // new time and toasts again.
        if (currentTimeMillis - previousTimeMillis < 2000) {
            super.onBackPressed() //关闭应用
        } else {
            previousTimeMillis = currentTimeMillis
            Toaster.show("再点一次退出")
        }
    }

    override fun onDestroy() {
        binding.bnvCover.clearAnimation()
        super.onDestroy()
    }
}
