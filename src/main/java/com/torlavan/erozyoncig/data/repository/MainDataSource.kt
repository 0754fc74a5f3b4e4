/*
 * Wraps the API calls reached through a ServiceProvider so that callers get each result as a
 * stream of Resource values: a loading value first, then one success or error value. The push and
 * weather calls adapt RxJava sources into Observables that end with onComplete even on failure.
 * The map and weather-location calls are Kotlin Flows that check the response status and body.
 * Failures become Resource.error values with a message rather than thrown errors.
 */
package com.torlavan.erozyoncig.data.repository

import com.torlavan.erozyoncig.data.Resource
import com.torlavan.erozyoncig.data.model.MapInfoModel
import com.torlavan.erozyoncig.data.model.PushInbox
import com.torlavan.erozyoncig.data.model.PushInfoRequest
import com.torlavan.erozyoncig.data.model.PushInfoResponse
import com.torlavan.erozyoncig.data.model.WeatherLocationModel
import com.torlavan.erozyoncig.data.model.WeatherModel
import com.torlavan.erozyoncig.data.remote.ServiceProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MainDataSource {
    private val serviceProvider = ServiceProvider()

    fun fetchPushInbox(): Observable<Resource<PushInbox?>> {
        // Loading is emitted on the subscribing thread before the request starts, and the result
        // arrives on an io thread because no observeOn is applied.
        return Observable.create { emitter ->
            emitter.onNext(Resource.loading(data = null))
            // Passing the inner subscription to setDisposable means that disposing the returned
            // Observable also disposes the request.
            emitter.setDisposable(serviceProvider.apiService.getPushInbox().subscribeOn(
                Schedulers.io()
            )
                .subscribe({ pushInbox: PushInbox? ->
                    emitter.onNext(Resource.success(pushInbox))

                    emitter.onComplete()
                }) { e ->
                    emitter.onNext(
                        Resource.error(
                            e.message ?: "Error"
                        )
                    )
                    // Completing after the error value, instead of calling onError, means the
                    // stream never ends with an exception, so subscribers must check the Resource
                    // status.
                    emitter.onComplete()
                })
        }
    }

    fun pushInfo(
        token: String,
        pushInfoRequest: PushInfoRequest
    ): Observable<Resource<PushInfoResponse?>> {
        return Observable.create { emitter ->
            emitter.onNext(Resource.loading(data = null))
            // Same pattern as fetchPushInbox, with the token and request passed through unchanged.
            emitter.setDisposable(serviceProvider.apiService.pushInfo(token, pushInfoRequest).subscribeOn(
                Schedulers.io()
            )
                .subscribe({ pushInfoResponse: PushInfoResponse? ->
                    emitter.onNext(
                        Resource.success(
                            pushInfoResponse
                        )
                    )

                    emitter.onComplete()
                }) { e ->
                    emitter.onNext(
                        Resource.error(
                            e.message ?: "Error"
                        )
                    )
                    emitter.onComplete()
                })
        }
    }

    /**
     * The flow is cold, so the request runs again on each collection, in the collector's context;
     * a successful status with a null body still emits an error.
     */
    suspend fun fetchInfoMapCoordinate(url: String): Flow<Resource<MapInfoModel>> {
        return flow {
            try {
                emit(Resource.loading(null))
                val res = serviceProvider.apiService.getInfoMapCoordinate(url)
                val response = res.body()
                when (res.isSuccessful) {
                    true -> {
                        if (response != null) {
                            emit(Resource.success(response))
                        } else {
                            emit(Resource.error("Gelen Data Boş !"))
                        }
                    }

                    else -> {
                        emit(Resource.error(res.errorBody()?.string().toString()))
                    }
                }
            } catch (e: Exception) {
                // An exception thrown while requesting ends the flow with an error value instead
                // of reaching the collector.
                emit(Resource.error(e.message.toString()))
            }
        }
    }

    /**
     * Same handling as fetchInfoMapCoordinate, but the url is passed to getWeatherLocation with a
     * fixed second argument.
     */
    suspend fun fetchWeatherLocation(url: String): Flow<Resource<WeatherLocationModel>> {
        return flow {
            try {
                emit(Resource.loading(null))
                val res =
                    serviceProvider.apiService.getWeatherLocation(url, "https://www.mgm.gov.tr")
                val response = res.body()
                when (res.isSuccessful) {
                    true -> {
                        if (response != null) {
                            emit(Resource.success(response))
                        } else {
                            emit(Resource.error("Gelen Data Boş !"))
                        }
                    }

                    else -> {
                        emit(Resource.error(res.errorBody()?.string().toString()))
                    }
                }
            } catch (e: Exception) {
                emit(Resource.error(e.message.toString()))
            }
        }
    }

    /**
     * Unlike the push calls, results are delivered on the Android main thread, and the error text
     * comes from localizedMessage.
     */
    fun fetchWeather(url: String): Observable<Resource<List<WeatherModel>>> {
        return Observable.create { emitter ->
            try {
                emitter.onNext(Resource.loading(null))
                emitter.setDisposable(serviceProvider.apiService.getWeather(url,"https://www.mgm.gov.tr")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({// onNext
                            emitter.onNext(Resource.success(it))
                            emitter.onComplete()
                        }, { error -> // onError

                            emitter.onNext(Resource.error(error.localizedMessage ?: "Error"))
                            emitter.onComplete()
                        }))
            } catch (e: Exception) {
                // Reached if anything inside the try throws synchronously; the stream still
                // completes normally after the error value.
                emitter.onNext(Resource.error(e.message.toString()))
                emitter.onComplete()
            }

        }
    }
}
