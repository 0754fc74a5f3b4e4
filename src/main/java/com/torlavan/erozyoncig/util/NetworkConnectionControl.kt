package com.torlavan.erozyoncig.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * Connectivity as LiveData: the current state when it becomes active, then every change while it
 * has observers.
 */
class NetworkConnectionControl(private val context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Callbacks arrive off the main thread, hence postValue.
        override fun onAvailable(network: Network) = postValue(true)

        // Another network may still be up.
        override fun onLost(network: Network) = postValue(MyHelper.checkNetworkStatic(context))
    }

    override fun onActive() {
        super.onActive()
        // Set directly because onActive runs on the main thread, so a new observer gets the
        // current state before any callback.
        value = MyHelper.checkNetworkStatic(context)
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        // Registered in onActive and unregistered here, so at most one registration is live at a
        // time.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
