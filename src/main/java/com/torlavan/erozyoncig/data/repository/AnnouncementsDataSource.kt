/*
 * Wraps the announcements request in an Observable that emits a loading state, then exactly one
 * success or error Resource, and then completes.
 */
package com.torlavan.erozyoncig.data.repository

import com.torlavan.erozyoncig.data.Resource
import com.torlavan.erozyoncig.data.model.Announcements
import com.torlavan.erozyoncig.data.remote.ServiceProvider

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers

class AnnouncementsDataSource {

    private val serviceProvider = ServiceProvider()

    fun fetchAnnouncements(token:String) : Observable<Resource<List<Announcements>>> {
        return Observable.create(ObservableOnSubscribe { emitter ->

            emitter.onNext(Resource.loading(null))

            // setDisposable cancels the network call when the downstream subscriber disposes. The
            // request runs on the io scheduler, so results arrive on an io thread unless the
            // caller adds observeOn.
            emitter.setDisposable(serviceProvider.apiService
                .getAnnouncements(token)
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
