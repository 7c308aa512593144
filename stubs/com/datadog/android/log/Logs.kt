// Stand-in for Datadog's dd-sdk-android-logs feature switch (see Logger.kt): nothing is uploaded, so enabling
// only records the configuration.
package com.datadog.android.log

object Logs {
    @Volatile
    private var configuration: LogsConfiguration? = null

    @JvmStatic
    fun enable(logsConfiguration: LogsConfiguration) {
        configuration = logsConfiguration
    }
}
