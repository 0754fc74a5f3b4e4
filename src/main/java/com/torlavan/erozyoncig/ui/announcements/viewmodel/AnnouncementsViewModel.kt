/*
 * Loads the announcement list once, when the view model is created, and exposes it as read-only
 * LiveData. The request runs on the io scheduler and its states come back on the main thread. Each
 * state updates BaseViewModel's isLoading and exceptionView flags, and a success also publishes
 * the list.
 */
package com.torlavan.erozyoncig.ui.announcements.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlavan.erozyoncig.common.BaseViewModel
import com.torlavan.erozyoncig.data.Status
import com.torlavan.erozyoncig.data.model.Announcements
import com.torlavan.erozyoncig.data.repository.AnnouncementsDataSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AnnouncementsViewModel(application: Application) : BaseViewModel(application) {

    private val dataSource = AnnouncementsDataSource()

    private val _announcementsLiveData = MutableLiveData<List<Announcements>>()
    val announcementsLiveData: LiveData<List<Announcements>>
        get() = _announcementsLiveData

    /**
     * localDataSource runs before the fetch, and the fetch reads token from BaseViewModel.
     */
    init {
        localDataSource()
        fetchAnnouncements()
    }

    private fun fetchAnnouncements() {
        // The subscription is kept in compositeDisposable; observing on the main thread lets the
        // code assign LiveData values directly.
        compositeDisposable.add(dataSource.fetchAnnouncements(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t ->
                    when (t.status) {
                        Status.LOADING -> isLoading.value = true
                        Status.SUCCESS -> {
                            isLoading.value = false
                            // Replaces the whole list with the data in the success state.
                            _announcementsLiveData.value = t.data
                        }
                        Status.ERROR -> {
                            isLoading.value = false
                            // On error the last list stays as it was; only the loading and error
                            // flags change.
                            exceptionView.value = true
                        }
                    }
                })
    }
}
