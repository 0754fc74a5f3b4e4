/*
 * Loads the push inbox when the view model is created and sends push info on request. Both calls
 * run on the io scheduler and deliver on the main thread. The inbox updates BaseViewModel's
 * isLoading and exceptionView flags and publishes a list. pushInfo instead forwards every Resource
 * it receives unchanged to pushInfo LiveData, so observers see the loading, success and error
 * states themselves.
 */
package com.torlavan.erozyoncig.ui.main.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlavan.erozyoncig.common.BaseViewModel
import com.torlavan.erozyoncig.data.Resource
import com.torlavan.erozyoncig.data.Status
import com.torlavan.erozyoncig.data.model.PushInbox
import com.torlavan.erozyoncig.data.model.PushInfoRequest
import com.torlavan.erozyoncig.data.model.PushInfoResponse
import com.torlavan.erozyoncig.data.repository.MainDataSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MainViewModel(application: Application) : BaseViewModel(application) {

    private val dataSource = MainDataSource()

    /**
     * Holds the whole Resource, so observers can check the status and the possibly null response.
     */
    private val _pushInfo = MutableLiveData<Resource<PushInfoResponse?>>()
    val pushInfo: LiveData<Resource<PushInfoResponse?>>
        get() = _pushInfo

    private val _pushInbox = MutableLiveData<List<PushInbox>>()
    val pushInbox: LiveData<List<PushInbox>>
        get() = _pushInbox

    /**
     * localDataSource runs first; unlike pushInfo, the inbox fetch passes no token.
     */
    init {
        localDataSource()
        fetchPushInbox()
    }

    private fun fetchPushInbox() {
        // Kept in compositeDisposable; delivering on the main thread lets the callback assign
        // LiveData values.
        compositeDisposable.add(dataSource.fetchPushInbox()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t ->
                    when (t.status) {
                        Status.LOADING -> isLoading.value = true
                        Status.SUCCESS -> {
                            isLoading.value = false
                            // The server answers with one inbox item, shown as a one-row list.
                            _pushInbox.value = listOfNotNull(t.data)
                        }
                        Status.ERROR -> {
                            isLoading.value = false
                            // On error the last inbox list stays unchanged.
                            exceptionView.value = true
                        }
                    }
                })
    }

    /**
     * Each call adds a new subscription, so two quick calls send two requests, and both feed the
     * same LiveData.
     */
    fun pushInfo(pushInfoRequest: PushInfoRequest) {
        // Every state reaches pushInfo; the observer acts only on a response.
        compositeDisposable.add(dataSource.pushInfo(token, pushInfoRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t -> _pushInfo.value = t })
    }
}
