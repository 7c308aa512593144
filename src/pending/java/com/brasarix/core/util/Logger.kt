/*
 * Supplies OkHttp interceptors and shares one logging interceptor instance.
 */
package com.brasarix.core.util

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

object Logger {
    private val httpLoggingInterceptor = HttpLoggingInterceptor()

    /**
     * Each read sets the shared instance's level from CoreSettings (BODY or NONE), so earlier
     * holders of the interceptor change too.
     */
    val loggingInterceptor: HttpLoggingInterceptor
        get() = if (CoreSettings.debugNetworkLogEnabled)
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        else
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)

    val stetho: Interceptor?
        get() = null
}
