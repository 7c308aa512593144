package com.brasarix.meter

import com.brasarix.settings.SenseSettings
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import javax.inject.Inject
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Talks to the HTTP API the meter serves on its own access point. The address comes from the
 * [REVELO_METER_AP_URL] setting, or [DefaultReveloMeterAPUrl] when it is unset; with
 * [USE_FAKE_METER_SERVICE] on, a [FakeReveloMeterApiService] answers instead.
 */
class ReveloMeterApiClientImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val senseSettings: SenseSettings,
    private val meterApiLoggingInterceptor: MeterApiLoggingInterceptor,
) : ReveloMeterApiClient {

    override val api: ReveloMeterApiService by lazy {
        if (senseSettings.fetchBlocking(USE_FAKE_METER_SERVICE) == true) {
            FakeReveloMeterApiService()
        } else {
            val baseUrl = senseSettings.fetchBlocking(REVELO_METER_AP_URL) ?: DefaultReveloMeterAPUrl
            // The TIMEOUT header of each call sets that call's timeouts, so its interceptor comes
            // first.
            val client = okHttpClient.newBuilder()
                .addInterceptor(TimeHeaderInterceptor())
                .addInterceptor(meterApiLoggingInterceptor.loggingInterceptor)
                .build()
            Retrofit.Builder()
                .baseUrl(baseUrl.trimEnd('/') + "/")
                .client(client)
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .build()
                .create(ReveloMeterApiService::class.java)
        }
    }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }
    }
}
