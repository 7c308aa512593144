/*
 * Holds one Datadog logger and an OkHttp interceptor that passes each line of full request and
 * response logging, bodies included, to that logger at info level.
 */
package com.brasarix.meter

import com.datadog.android.log.Logger
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor

@Singleton
class MeterApiLoggingInterceptor @Inject constructor() {
    val logger: Logger = Logger.Builder()
        .setNetworkInfoEnabled(true)
        .setLogcatLogsEnabled(true)
        .setRemoteSampleRate(100f)
        .setName("android")
        .setService("com.brasarix.androidclient")
        .build()

    val loggingInterceptor = HttpLoggingInterceptor { logger.i(it) }.apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
}
