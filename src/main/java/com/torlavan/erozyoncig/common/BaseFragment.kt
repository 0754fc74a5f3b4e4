/*
 * Base for fragments that inflate a data-binding layout and get a view model of the class returned
 * by getViewModel. The lifecycle fixes the order: onCreate creates viewModel, onCreateView
 * inflates dataBinding, and onActivityCreated calls init, so init can use both. Reading either
 * lateinit property before its step throws.
 */
package com.torlavan.erozyoncig.common

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

abstract class BaseFragment<DB : ViewDataBinding, VM : ViewModel>: Fragment() {
    abstract fun getLayoutRes(): Int

    // Other JVM accessor names, so they do not clash with getViewModel below
    @get:JvmName("viewModelInstance") @set:JvmName("viewModelInstance")
    lateinit var viewModel: VM
    lateinit var dataBinding: DB

    // class of the ViewModel to create for this fragment
    abstract fun getViewModel(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, not to its activity, so it is not shared with sibling
        // fragments.
        viewModel = ViewModelProviders.of(this).get(getViewModel())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    abstract fun init()

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()
    }

    open fun networkCheck(): Boolean {
        val cm: ConnectivityManager =
            activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns true only when an active network exists and reports both available and
        // connected.
        if(cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected){
            return true
        }
        return false
    }
}
