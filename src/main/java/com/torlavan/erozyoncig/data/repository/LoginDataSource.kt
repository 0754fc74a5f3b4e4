/*
 * Posts login credentials and exposes the outcome as an Observable of loading, then a single
 * success or error Resource.
 */
package com.torlavan.erozyoncig.data.repository

import com.torlavan.erozyoncig.data.Resource
import com.torlavan.erozyoncig.data.model.UserResponse
import com.torlavan.erozyoncig.data.remote.ServiceProvider

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

class LoginDataSource {

    private val service = ServiceProvider()

    fun login(userRequest: HashMap<String,String>) : Observable<Resource<UserResponse>> {
        return Observable.create(ObservableOnSubscribe { emitter ->
            emitter.onNext(Resource.loading(null))

            // observeOn moves the result to the Android main thread, and subscribeOn still runs
            // the request on io whatever the order of the two calls. Success or error is therefore
            // emitted on the main thread, while loading is emitted on the subscribing thread.
            emitter.setDisposable(service.apiService
                .login(userRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        emitter.onNext(Resource.success(it))
                        emitter.onComplete()
                    },
                    {
                        emitter.onNext(Resource.error(it.message.toString()))
                        emitter.onComplete()
                    }
                ))

        })
    }

}
