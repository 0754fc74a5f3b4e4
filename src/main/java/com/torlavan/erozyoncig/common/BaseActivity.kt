/*
 * Base for activities that pair a data-binding layout with a view model of the class passed to the
 * constructor. Both binding and viewModel are built lazily on first access. onCreate reads
 * viewModel before calling super, so initViewModel receives the view model before any layout is
 * set. networkCheck tells whether an active network is available and connected.
 */
package com.torlavan.erozyoncig.common

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity {

    abstract fun getLayoutRes(): Int

    private lateinit var mViewModelClass: Class<VM>
    constructor(mViewModelClass: Class<VM>) {
        this.mViewModelClass = mViewModelClass
    }

    /**
     * The first access to binding sets the content view; until then the activity shows no layout.
     */
    val binding: DB by lazy { DataBindingUtil.setContentView<DB>(this, getLayoutRes()) }

    /**
     * The Android factory lets VM take the Application in its constructor, as BaseViewModel does.
     */
    val viewModel: VM by lazy { ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory(this.application)).get(mViewModelClass) }

    // derived sınıflarda zorunlu initViewModel methodu
    abstract fun initViewModel(viewModel: VM)

    override fun onCreate(savedInstanceState: Bundle?) {
        initViewModel(viewModel)
        super.onCreate(savedInstanceState)
    }

    open fun networkCheck(): Boolean {
        val cm: ConnectivityManager =
            (getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
        if(cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected){
            return true
        }
        return false
    }
}
