/*
 * Binds a view model to the application and adds no members of its own to BaseViewModel.
 */
package com.torlavan.erozyoncig.ui.splash

import android.app.Application
import com.torlavan.erozyoncig.common.BaseViewModel

class SplashViewModel(application: Application) : BaseViewModel(application)
