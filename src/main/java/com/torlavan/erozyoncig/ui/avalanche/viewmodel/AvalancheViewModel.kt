/*
 * Fetches an avalanche warning for a given URL from AvalancheDataSource and exposes it as LiveData
 * wrapped in Resource. getInfoMapCoordinate runs inside viewModelScope, turns the data source's
 * result into LiveData with asLiveData, and stores it in the backing field that
 * infoMapCoordinateWarning reads.
 */
package com.torlavan.erozyoncig.ui.avalanche.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.torlavan.erozyoncig.common.BaseViewModel
import com.torlavan.erozyoncig.data.Resource
import com.torlavan.erozyoncig.data.model.AvalancheWarningModel
import com.torlavan.erozyoncig.data.repository.AvalancheDataSource
import kotlinx.coroutines.launch

class AvalancheViewModel(application: Application) : BaseViewModel(application) {

    val dataSource = AvalancheDataSource()

    private var _infoMapCoordinateWarning = MutableLiveData<Resource<AvalancheWarningModel>>()
    /**
     * The getter reads the backing var on each access, so it returns whichever instance is stored
     * at the time of the call.
     */
    val infoMapCoordinateWarning: LiveData<Resource<AvalancheWarningModel>>
        get() = _infoMapCoordinateWarning

    fun getInfoMapCoordinate(url: String) {
        // The coroutine is cancelled along with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            _infoMapCoordinateWarning =
                dataSource.fetchInfoMapCoordinate(url).asLiveData() as MutableLiveData<Resource<AvalancheWarningModel>>
        }
    }
}
