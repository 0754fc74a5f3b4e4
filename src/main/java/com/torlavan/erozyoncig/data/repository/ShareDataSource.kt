/*
 * Wraps two API calls as observables of Resource values. Each subscription first emits a loading
 * item on the subscribing thread, then runs the request on the io scheduler and emits one success
 * or error item before completing. Failures never reach onError; they arrive as an error Resource
 * carrying the exception message, or "Error" when it has none.
 */
package com.torlavan.erozyoncig.data.repository

import com.torlavan.erozyoncig.data.Resource
import com.torlavan.erozyoncig.data.model.NotificationType
import com.torlavan.erozyoncig.data.model.PushInfoRequest
import com.torlavan.erozyoncig.data.model.PushInfoResponse
import com.torlavan.erozyoncig.data.remote.ServiceProvider

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers

class ShareDataSource {

    private val serviceProvider = ServiceProvider()

    fun fetchNotificationType(token:String) : Observable<Resource<List<NotificationType>>> {
        return Observable.create(ObservableOnSubscribe { emitter ->

            emitter.onNext(Resource.loading(null))

            // Handing the inner subscription to the emitter means disposing the outer observable
            // also disposes the request's subscription.
            emitter.setDisposable(serviceProvider.apiService
                .getNotificationType(token)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    },
                    {
                        // A null message falls back to "Error", and onComplete follows so the
                        // stream ends after the error item.
                        emitter.onNext(Resource.error(it.message ?: "Error"))
                        emitter.onComplete()
                    }
                ))
        })
    }

    fun pushInfo(token:String, pushInfoRequest: PushInfoRequest) : Observable<Resource<PushInfoResponse>> {
        return Observable.create(ObservableOnSubscribe { emitter ->

            emitter.onNext(Resource.loading(null))

            emitter.setDisposable(serviceProvider.apiService
                .pushInfo(token, pushInfoRequest)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    },
                    {
                        emitter.onNext(Resource.error(it.message ?: "Error"))
                        emitter.onComplete()
                    }
                ))
        })
    }

}
