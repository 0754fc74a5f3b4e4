/*
 * Fetches the tile list as Resource values and downloads tile packages with progress. fetchTiles
 * follows the loading, then success or error, pattern on the io scheduler. downloadText streams a
 * response body to a file while emitting percentages. downloadFile reuses it and unpacks the zip
 * only once the download has completed.
 */
package com.torlavan.erozyoncig.data.repository

import com.torlavan.erozyoncig.data.Resource
import com.torlavan.erozyoncig.data.model.TileModel
import com.torlavan.erozyoncig.data.remote.ServiceProvider

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.HttpException

import java.io.File
import java.util.zip.ZipInputStream

class TileDataSource {

    private val serviceProvider = ServiceProvider()

    fun fetchTiles(token:String) : Observable<Resource<List<TileModel>>> {
        return Observable.create(ObservableOnSubscribe { emitter ->

            emitter.onNext(Resource.loading(null))

            emitter.setDisposable(serviceProvider.apiService
                .getTiles(token)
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

    /**
     * The tile package is a zip (Maptile/zoom/x/y.jpg); it is fetched to a temporary file and
     * unpacked into tileFile as a folder.
     */
    fun downloadFile(url: String, tileFile: File): Observable<Int> {
        // The temporary file is created when downloadFile is called, not when the result is
        // subscribed to.
        val zipFile = File.createTempFile("tile", ".zip")
        // doOnComplete runs before the subscriber's onComplete, so the tiles are unpacked by the
        // time completion is seen. Entries are written under tileFile by their zip path, creating
        // parent folders as needed, and directory entries are skipped.
        return downloadText(url, zipFile).doOnComplete {
            ZipInputStream(zipFile.inputStream()).use { zip ->
                generateSequence { zip.nextEntry }.filterNot { it.isDirectory }.forEach { entry ->
                    val file = File(tileFile, entry.name)
                    file.parentFile?.mkdirs()
                    file.outputStream().use { zip.copyTo(it) }
                }
            }
            zipFile.delete()
        }
    }

    /**
     * Saves the body as it is and emits the percentage received; a failed request ends with
     * onError.
     */
    fun downloadText(url: String, file: File): Observable<Int> {
        // execute() blocks on the subscribing thread because no scheduler is set here. Retrofit
        // returns a null body for an unsuccessful response, which is turned into a thrown
        // HttpException.
        return Observable.create(ObservableOnSubscribe { emitter ->
            val response = serviceProvider.apiService.downloadFile(url).execute()
            val body = response.body() ?: throw HttpException(response)
            val total = body.contentLength()
            var received = 0L
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var read: Int
                    while (input.read(buffer).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                        received += read
                        // No progress is emitted when the length is unknown or zero. The product
                        // is taken in Long: with a total of 200000 and 8192 bytes received, 8192 *
                        // 100 / 200000 truncates to 4.
                        if (total > 0) emitter.onNext((received * 100 / total).toInt())
                    }
                }
            }
            emitter.onComplete()
        })
    }

}
