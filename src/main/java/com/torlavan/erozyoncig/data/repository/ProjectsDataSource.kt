/*
 * Exposes the project list request as an Observable of Resource values: loading first, then the
 * list or an error message, after which the stream completes. The token is forwarded to
 * getProjects unchanged, and the request runs on an io thread. Disposing the returned Observable
 * also disposes the inner request.
 */
package com.torlavan.erozyoncig.data.repository

import com.torlavan.erozyoncig.data.Resource
import com.torlavan.erozyoncig.data.model.Projects
import com.torlavan.erozyoncig.data.remote.ServiceProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class ProjectsDataSource {
    private val serviceProvider = ServiceProvider()

    fun fetchProjects(token: String): Observable<Resource<List<Projects>>> {
        return Observable.create { emitter ->
            emitter.onNext(Resource.loading(data = null))
            emitter.setDisposable(serviceProvider.apiService.getProjects(token).subscribeOn(
                Schedulers.io()
            )
                .subscribe({ projectsResponse: List<Projects> ->
                    emitter.onNext(
                        Resource.success(
                            projectsResponse
                        )
                    )

                    emitter.onComplete()
                }) { e ->
                    emitter.onNext(
                        Resource.error(
                            e.message ?: "Error"
                        )
                    )
                    // Failures complete the stream instead of calling onError, so subscribers must
                    // check the Resource status; a null message becomes "Error".
                    emitter.onComplete()
                })
        }
    }
}
