/*
 * Creates Retrofit service implementations against the production API URL, decoding JSON bodies
 * with the injected Json. Every createService call builds a fresh Retrofit. When interceptors are
 * passed, it derives a client from the shared OkHttpClient, so those interceptors apply to that
 * service alone. cancelAllCalls cancels queued and running calls on the shared dispatcher, which
 * derived clients also use.
 */
package com.brasarix.network

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Singleton
class ServiceGenerator @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val json: Json
) {

    private val BASE_URL = Environment.Production.apiUrl

    fun <S> createService(
        serviceClass: Class<S>,
        vararg interceptors: Interceptor
    ): S {
        val contentType = "application/json".toMediaType()
        val builder = Retrofit.Builder()
            .baseUrl("$BASE_URL/")
            .addConverterFactory(json.asConverterFactory(contentType))
        val httpClient: OkHttpClient =
            if (interceptors.isNotEmpty()) {
                val intClientBuilder = okHttpClient.newBuilder()
                for (interceptor in interceptors) {
                    intClientBuilder.addInterceptor(interceptor)
                }
                intClientBuilder.build()
            } else {
                okHttpClient
            }
        return builder
            .client(httpClient)
            .build()
            .create(serviceClass)
    }

    fun cancelAllCalls() {
        okHttpClient.dispatcher.cancelAll()
    }

    companion object {
        const val CAUGHT_EXCEPTION = 999

        const val CANCELING_REQUEST = 601
    }
}
