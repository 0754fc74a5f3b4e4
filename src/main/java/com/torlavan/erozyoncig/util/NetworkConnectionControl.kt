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
        override fun onAvailable(network: Network) = post(true)

        // Another network may still be up.
        override fun onLost(network: Network) = post(MyHelper.checkNetworkStatic(context))
    }

    /**
     * Observers set up their map on each value, so only a change is posted; registering reports
     * the networks that are already up.
     */
    private fun post(connected: Boolean) {
        if (connected != value) postValue(connected)
    }

    override fun onActive() {
        super.onActive()
        MyHelper.checkNetworkStatic(context).let { if (it != value) value = it }
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
