package com.torlavan.erozyoncig

import android.app.Application
import com.orhanobut.hawk.Hawk

/**
 * Every screen reads Hawk, so it is initialised once for the whole process.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Application.onCreate runs before any activity is created, so Hawk is ready by the time
        // the first screen reads it.
        Hawk.init(this).build()
    }
}
