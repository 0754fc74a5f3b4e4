/*
 * Declares the Retrofit endpoints of the backend. Methods with a fixed path resolve it against the
 * Retrofit base URL, and methods with a bare @GET take a complete address through @Url.
 * Single-returning calls go through the RxJava3 call adapter. Suspend calls return Response, so
 * callers check success and body themselves. downloadFile returns a raw Call that the caller
 * executes or enqueues.
 */
package com.torlavan.erozyoncig.data.remote

import com.torlavan.erozyoncig.data.model.Announcements
import com.torlavan.erozyoncig.data.model.AvalancheWarningModel
import com.torlavan.erozyoncig.data.model.Info
import com.torlavan.erozyoncig.data.model.MapInfoModel
import com.torlavan.erozyoncig.data.model.NotificationType
import com.torlavan.erozyoncig.data.model.Projects
import com.torlavan.erozyoncig.data.model.PushInbox
import com.torlavan.erozyoncig.data.model.PushInfoRequest
import com.torlavan.erozyoncig.data.model.PushInfoResponse
import com.torlavan.erozyoncig.data.model.TileModel
import com.torlavan.erozyoncig.data.model.TokenResponse
import com.torlavan.erozyoncig.data.model.UserResponse
import com.torlavan.erozyoncig.data.model.WeatherLocationModel
import com.torlavan.erozyoncig.data.model.WeatherModel

import io.reactivex.rxjava3.core.Single

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    /**
     * The token argument is sent verbatim as the Authorization header, so any scheme prefix must
     * already be in the string.
     */
    @GET(NEWS)
    fun getAnnouncements(@Header(AUTHORIZATION) token: String): Single<List<Announcements>>

    @GET(INFOS)
    fun getInfos(@Header(AUTHORIZATION) token: String): Single<List<Info>>

    @GET(NOTIFICATION_TYPE)
    fun getNotificationType(@Header(AUTHORIZATION) token: String): Single<List<NotificationType>>

    @GET(PROJECTS)
    fun getProjects(@Header(AUTHORIZATION) token: String): Single<List<Projects>>

    @GET(TILES)
    fun getTiles(@Header(AUTHORIZATION) token: String): Single<List<TileModel>>

    /**
     * This path has no leading slash, so it is appended to the base URL's path rather than
     * replacing it, and no Authorization header is sent.
     */
    @GET("api/")
    fun getPushInbox(): Single<PushInbox>

    /**
     * Gson serializes the map as a flat JSON object of string keys and values.
     */
    @POST(TOKEN)
    fun token(@Body tokenRequest: HashMap<String,String>) : Single<TokenResponse>

    @POST(USER_TOKEN)
    fun login(@Body userRequest: HashMap<String,String>) : Single<UserResponse>

    @GET
    fun getWeather(@Url weatherUrl: String,@Header(ORIGIN) headerValue:String): Single<List<WeatherModel>>

    @POST(SHARED_INFOS)
    fun pushInfo(@Header(AUTHORIZATION) token: String,@Body request:PushInfoRequest): Single<PushInfoResponse>

    @GET
    suspend fun getWeatherLocation(@Url locationUrl:String,@Header(ORIGIN) headerValue:String): Response<WeatherLocationModel>

    @GET
    suspend fun getInfoMapCoordinate(@Url url:String): Response<MapInfoModel>

    @GET
    suspend fun getInfoMapCoordinateControlWarning(@Url url:String): Response<AvalancheWarningModel>

    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>

    companion object {
        // A leading slash makes each path resolve from the host root, which drops any path segment
        // of the base URL.
        const val INFOS = "/apibilgiler/"
        const val SHARED_INFOS = "/apipaylasilanbilgiler/"
        const val NEWS = "/apihaberler/"
        const val TILES = "/apitiles/"
        const val PROJECTS = "/apiprojeler/"
        const val NOTIFICATION_TYPE = "/apibildirimtipi/"
        const val TOKEN = "/token/"
        const val USER_TOKEN = "/usertoken/"
        const val AUTHORIZATION = "Authorization"
        const val ORIGIN = "Origin"
    }

}
