/*
 * Wraps the info-list request in an Observable that emits loading, then one success or error
 * Resource, and then completes.
 */
package com.torlavan.erozyoncig.data.repository

import com.torlavan.erozyoncig.data.Resource
import com.torlavan.erozyoncig.data.model.Info
import com.torlavan.erozyoncig.data.remote.ServiceProvider

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers

class InfoDataSource {

    private val serviceProvider = ServiceProvider()

    fun fetchInfo(token:String) : Observable<Resource<List<Info>>> {
        return Observable.create(ObservableOnSubscribe { emitter ->

            emitter.onNext(Resource.loading(null))

            // Each subscription starts a new HTTP call whose lifetime setDisposable ties to the
            // downstream. Results are delivered on an io thread.
            emitter.setDisposable(serviceProvider.apiService
                .getInfos(token)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    },
                    {
                        // A throwable without a message is reported as "Error", so the Resource
                        // still carries text.
                        emitter.onNext(Resource.error(it.message ?: "Error"))
                        emitter.onComplete()
                    }
                ))
        })
    }

}
