/*
 * Holds the tile list and the download state for the tile screen as LiveData. Creating it starts
 * loading the tile list from TileDataSource. downloadFile fetches a tile file and its polygon text
 * together and reports each emission, a failure or completion through downloadFiles. Every
 * subscription goes into compositeDisposable from BaseViewModel.
 */
package com.torlavan.erozyoncig.ui.tile.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlavan.erozyoncig.common.BaseViewModel
import com.torlavan.erozyoncig.data.Resource
import com.torlavan.erozyoncig.data.model.TileModel
import com.torlavan.erozyoncig.data.repository.TileDataSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class TileViewModel(
    application : Application
) : BaseViewModel(application) {

    private val dataSource = TileDataSource()

    private val _downloadFiles = MutableLiveData<Resource<Int>>()
    val downloadFiles: LiveData<Resource<Int>>
        get() = _downloadFiles

    private val _tiles = MutableLiveData<Resource<List<TileModel>>>()
    val tiles: LiveData<Resource<List<TileModel>>>
        get() = _tiles

    init {
        localDataSource()
        fetchTiles()
    }

    /**
     * Like the downloads, this subscription is disposed when the view model is cleared.
     */
    private fun fetchTiles(){
        // The request runs on the io scheduler, and results arrive on the main thread, where
        // setting value directly is allowed.
        compositeDisposable.add(dataSource.fetchTiles(token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Consumer<Resource<List<TileModel>>> {
                override fun accept(listResource: Resource<List<TileModel>>) {
                    _tiles.value = listResource
                }
            }))
    }

     fun downloadFile(tileUrl: String, tileFile: File, polygonUrl: String, polygonFile : File) {
         // merge passes on values from both downloads as they arrive; the first error from either
         // ends the merged stream and disposes the other, and completion comes only after both
         // finish.
         compositeDisposable.add(
             Observable.merge(dataSource.downloadFile(tileUrl,tileFile),
                 dataSource.downloadText(polygonUrl,polygonFile))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe({
                     // Each emitted Int is posted as loading; success(0) marks the end.
                     _downloadFiles.postValue(Resource.loading(it))
                 },{
                     _downloadFiles.postValue(Resource.error(it.message.toString()))
                 },{
                     _downloadFiles.postValue(Resource.success(0))
                 })
         )
    }
}
