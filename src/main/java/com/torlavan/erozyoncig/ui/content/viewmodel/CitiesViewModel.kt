/*
 * Holds the state for a cities screen: a list wrapped in Resource, which callers see read-only and
 * only this class can set, plus a title seeded with an empty string and an ID seeded with 0.
 * localDataSource() runs once when the view model is created.
 */
package com.torlavan.erozyoncig.ui.content.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlavan.erozyoncig.common.BaseViewModel
import com.torlavan.erozyoncig.data.Resource
import com.torlavan.erozyoncig.data.model.Cities
import com.torlavan.erozyoncig.data.repository.CitiesDataSource

class CitiesViewModel(application: Application) : BaseViewModel(application) {

    private val dataSource: CitiesDataSource = CitiesDataSource()

    private val _citiesLiveData = MutableLiveData<Resource<List<Cities>>>()
    val citiesLiveData: LiveData<Resource<List<Cities>>>
    get() = _citiesLiveData
    val titleLiveData = MutableLiveData<String>().apply { value = "" }
    val IDLiveData = MutableLiveData<Int>().apply { value = 0 }

    init {
        localDataSource()
    }

}
