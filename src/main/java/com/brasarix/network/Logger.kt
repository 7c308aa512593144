/*
 * Supplies one shared OkHttp logging interceptor that sends HTTP log lines to Timber and sets its
 * level each time it is requested.
 */
package com.brasarix.network

import com.brasarix.settings.SenseSettings
import com.brasarix.utils.SenseCore
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class Logger @Inject constructor(
    private val senseSettings: SenseSettings
) {
    companion object {
        const val LOGGING_TAG = "Network"
    }

    private val timberLogger = HttpLoggingInterceptor.Logger { message ->
        // network calls are logged through Timber under the "Network" tag
        Timber.tag(LOGGING_TAG).d(message)
    }

    private val LOGGING_INTERCEPTOR = HttpLoggingInterceptor(timberLogger)

    fun getLoggingInterceptor() =
        (when {
            // Bodies are logged in unit tests or when the debug setting is true, and a false or
            // null value turns logging off; runBlocking stalls the caller while the setting is
            // read, and the shared instance is mutated, so the latest call's level applies
            // everywhere.
            SenseCore.isRunningAsUnitTest() || runBlocking { senseSettings.fetch(DEBUG_NETWORK_LOG_ENABLED) } == true -> LOGGING_INTERCEPTOR.apply { level = HttpLoggingInterceptor.Level.BODY }
            else -> LOGGING_INTERCEPTOR.apply { level = HttpLoggingInterceptor.Level.NONE }
        })
}
