/*
 * Shared state for view models: a disposable container cleared with the view model, loading and
 * error-view LiveData, and a token read from Hawk storage on demand.
 */
package com.torlavan.erozyoncig.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import io.reactivex.rxjava3.disposables.CompositeDisposable

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set only by localDataSource; reading it before that call throws.
     */
    protected lateinit var token: String
    protected val compositeDisposable = CompositeDisposable()
    // Another JVM getter name, so it does not clash with getExceptionView below
    @get:JvmName("exceptionViewData")
    val exceptionView = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()

    init {
        // Starts false, so observers first see no loading state.
        isLoading.value = false
    }

    open fun getExceptionView(): LiveData<Boolean> {
        return exceptionView
    }

    open fun localDataSource(){
        token = Hawk.get("tokenID", "") ?: "boş"
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
