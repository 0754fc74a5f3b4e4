/*
 * Loads the project list once, when the view model is created, and exposes it as read-only
 * LiveData. The request runs on the io scheduler and reports its states on the main thread. Each
 * state updates BaseViewModel's isLoading and exceptionView flags, and a success also publishes
 * the list.
 */
package com.torlavan.erozyoncig.ui.project.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlavan.erozyoncig.common.BaseViewModel
import com.torlavan.erozyoncig.data.Status
import com.torlavan.erozyoncig.data.model.Projects
import com.torlavan.erozyoncig.data.repository.ProjectsDataSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ProjectViewModel(application: Application) : BaseViewModel(application) {

    private val dataSource = ProjectsDataSource()

    private val _projectsLiveData = MutableLiveData<List<Projects>>()
    val projectsLiveData: LiveData<List<Projects>>
        get() = _projectsLiveData

    /**
     * localDataSource runs first, and the fetch after it reads token.
     */
    init {
        localDataSource()
        fetchProjects()
    }

    private fun fetchProjects() {
        // Kept in compositeDisposable; observeOn(mainThread) lets the callback set LiveData values
        // directly.
        compositeDisposable.add(dataSource.fetchProjects(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t ->
                    when (t.status) {
                        Status.LOADING -> isLoading.value = true
                        Status.SUCCESS -> {
                            isLoading.value = false
                            _projectsLiveData.value = t.data
                        }
                        // On error the last list stays unchanged, and only the flags move.
                        Status.ERROR -> {
                            isLoading.value = false
                            exceptionView.value = true
                        }
                    }
                })
    }
}
