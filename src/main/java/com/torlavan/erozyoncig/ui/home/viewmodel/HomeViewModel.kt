/*
 * Holds home-screen state as LiveData for a view to observe, fetching map info, weather location
 * and weather through a MainDataSource it creates itself. The three map and location fetches run
 * in viewModelScope and replace the backing LiveData with one converted from the returned flow.
 * The weather fetch goes through RxJava and sets each emission on a LiveData that is never
 * replaced. Each public property reads its backing field on every access, so a caller sees a new
 * source only if it reads the property after the fetch has assigned it.
 */
package com.torlavan.erozyoncig.ui.home.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.torlavan.erozyoncig.common.BaseViewModel
import com.torlavan.erozyoncig.data.Resource
import com.torlavan.erozyoncig.data.model.MapInfoModel
import com.torlavan.erozyoncig.data.model.WeatherLocationModel
import com.torlavan.erozyoncig.data.model.WeatherModel
import com.torlavan.erozyoncig.data.repository.MainDataSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

class HomeViewModel(application: Application):BaseViewModel(application) {
    private val dataSource = MainDataSource()

    /**
     * Starts at 0 instead of null, so an observer gets a number as soon as it subscribes.
     */
    val size = MutableLiveData<Int>().apply {
        value = 0
    }
    val isVisible = MutableLiveData<Boolean>().apply {
        value = false
    }

    private var _infoMapCoordinate:MutableLiveData<Resource<MapInfoModel>> = MutableLiveData()
    /**
     * This is a getter, not a stored value: it returns whatever object _infoMapCoordinate holds at
     * the moment of the call.
     */
    val infoMapCoordinate: LiveData<Resource<MapInfoModel>> get() =_infoMapCoordinate

    private var _infoMapFirstOpenCoordinate:MutableLiveData<Resource<MapInfoModel>> = MutableLiveData()
    val infoMapFirstOpenCoordinate: LiveData<Resource<MapInfoModel>> get() =_infoMapFirstOpenCoordinate

    private var _weatherLocation:MutableLiveData<Resource<WeatherLocationModel>> = MutableLiveData()
    val weatherLocation: LiveData<Resource<WeatherLocationModel>> get() =_weatherLocation

    private var _weather:MutableLiveData<Resource<List<WeatherModel>>> = MutableLiveData()
    val weather: LiveData<Resource<List<WeatherModel>>> get() =_weather

    fun getInfoMapCoordinate(url:String){
        viewModelScope.launch {
            // This replaces the field itself instead of setting its value. The flow is collected
            // only while the new LiveData has an active observer.
            _infoMapCoordinate = dataSource.fetchInfoMapCoordinate(url).asLiveData() as MutableLiveData<Resource<MapInfoModel>>
        }
    }

    fun getInfoMapFirstOpen(url:String){
        viewModelScope.launch {
            // Same source call as getInfoMapCoordinate, but the result goes into its own LiveData,
            // so first-open results and later lookups are observed separately.
            _infoMapFirstOpenCoordinate = dataSource.fetchInfoMapCoordinate(url).asLiveData() as MutableLiveData<Resource<MapInfoModel>>
        }
    }

    fun getWeatherLocation(url:String){
        viewModelScope.launch {
            _weatherLocation = dataSource.fetchWeatherLocation(url).asLiveData() as MutableLiveData<Resource<WeatherLocationModel>>
        }
    }
    fun getWeather(url:String){
        // subscribeOn moves the fetch to the io scheduler and observeOn delivers results on the
        // main thread, where setting value is allowed. The Disposable is added to the base class's
        // compositeDisposable.
        compositeDisposable.add(dataSource.fetchWeather(url)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer {
                 _weather.value = it
            }))
    }



}
