/*
 * Splash view model with no members beyond what BaseViewModel provides.
 */
package com.ralvovo.hdwjcjxb.ui.splash

import com.ralvovo.hdwjcjxb.base.BaseViewModel

class SplashViewModel : BaseViewModel() {

}
