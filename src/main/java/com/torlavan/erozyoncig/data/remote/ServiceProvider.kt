package com.torlavan.erozyoncig.data.remote

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ServiceProvider {

    // Request/response lines only, so tokens and credentials stay out of the log
    private val logger = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
    // With the erozyoncig.server property set, the absolute addresses (weather, map info) go there too
    private val server = System.getProperty("erozyoncig.server")?.toHttpUrl()
    /**
     * The logger runs before the rewrite below, so logs show the address as built, not the one
     * actually contacted.
     */
    private val okHttp = OkHttpClient.Builder().addInterceptor(logger)
        .addInterceptor { chain ->
            val request = chain.request()
            // Only scheme, host and port change; path and query are kept.
            chain.proceed(if (server == null) request else request.newBuilder()
                .url(request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()).build())
        }

    /**
     * Retrofit rejects a base address whose path lacks a trailing "/".
     */
    private val retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .baseUrl(System.getProperty("erozyoncig.server", "http://203.0.113.10:8000"))
        .client(okHttp.build())
        .build()

    val apiService: ApiService = retrofit.create(ApiService::class.java)
}
