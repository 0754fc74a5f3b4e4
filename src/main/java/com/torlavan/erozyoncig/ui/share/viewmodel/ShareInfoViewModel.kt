/*
 * Loads notification types once when the view model is created, and sends push info when pushInfo
 * is called. Both go through ShareDataSource with the shared token. Work runs on the io scheduler
 * and results arrive on the main thread, so LiveData values are set directly. Errors on either
 * path set the shared exceptionView flag. Only the push path also drives isLoading. Both
 * subscriptions go into the base class's compositeDisposable.
 */
package com.torlavan.erozyoncig.ui.share.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlavan.erozyoncig.common.BaseViewModel
import com.torlavan.erozyoncig.data.Resource
import com.torlavan.erozyoncig.data.Status
import com.torlavan.erozyoncig.data.model.NotificationType
import com.torlavan.erozyoncig.data.model.PushInfoRequest
import com.torlavan.erozyoncig.data.model.PushInfoResponse
import com.torlavan.erozyoncig.data.repository.ShareDataSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ShareInfoViewModel(application: Application) : BaseViewModel(application) {

    private val dataSource = ShareDataSource()

    /**
     * The value is set at construction, so a new observer gets the text at once.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "ShareInfo Fragment"
    }

    private val _pushInfo = MutableLiveData<Resource<PushInfoResponse>>()

    private val _notificationTypeLiveData = MutableLiveData<List<NotificationType>>()
    val notificationTypeLiveData: LiveData<List<NotificationType>> = _notificationTypeLiveData

    val text: LiveData<String> = _text
    /**
     * A read-only view of _pushInfo, so only this class can publish results.
     */
    val pushInfo: LiveData<Resource<PushInfoResponse>>
        get() = _pushInfo

    /**
     * Runs once per view model instance. A view recreated against the same instance does not fetch
     * again.
     */
    init {
        localDataSource()
        fetchNotificationType()

    }

    private fun fetchNotificationType() {
        compositeDisposable.add(dataSource.fetchNotificationType(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t ->
                    when (t.status) {
                        // Only SUCCESS and ERROR are handled here. A LOADING result changes
                        // nothing and does not touch isLoading.
                        Status.SUCCESS -> _notificationTypeLiveData.value = t.data
                        Status.ERROR -> exceptionView.value = true
                    }
                })
    }

    /**
     * Each call starts a separate request. Calls made in quick succession are not merged, and each
     * result overwrites _pushInfo.
     */
    fun pushInfo(pushInfoRequest: PushInfoRequest) {
        compositeDisposable.add(dataSource.pushInfo(token, pushInfoRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t ->
                    when (t.status) {
                        Status.SUCCESS -> {
                            isLoading.value = false
                            // The whole Resource is published, not just its data, so observers can
                            // still read the status.
                            _pushInfo.value = t
                        }
                        Status.ERROR -> {
                            isLoading.value = false
                            exceptionView.value = true
                        }
                        Status.LOADING -> {
                            isLoading.value = true
                        }
                    }
                })
    }


}
