package com.brasarix.meter

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor that reads a TIMEOUT header (in seconds) from the request, applies it as the
 * connect, read and write timeout of the call and removes the header before proceeding.
 */
class TimeHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Start from the chain's current timeouts so requests without the header keep them.
        var connectTimeout = chain.connectTimeoutMillis()
        var readTimeout = chain.readTimeoutMillis()
        var writeTimeout = chain.writeTimeoutMillis()
        val builder = original.newBuilder()
        val timeOutValue = original.header(TIMEOUT)
        if (timeOutValue != null) {
            // The header is in seconds, so "60" gives 60000 ms for all three timeouts; a
            // non-numeric value throws NumberFormatException.
            readTimeout = timeOutValue.toInt() * 1000
            writeTimeout = timeOutValue.toInt() * 1000
            connectTimeout = timeOutValue.toInt() * 1000
            // Only the header is removed, so the outgoing request otherwise matches the original.
            builder.removeHeader(TIMEOUT)
        }
        // This must run as an application interceptor, because OkHttp rejects timeout changes made
        // in a network interceptor.
        return chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(builder.build())
    }

    companion object {
        private const val TIMEOUT = "TIMEOUT"
    }
}
