// Stand-in for Datadog's dd-sdk-android-logs Logger (its 2.x line, which matches the app's Datadog core, is not
// served here; 3.x fails against that core). Written from the app's call sites: the messages go to logcat when
// the builder asks for it; the remote upload is not rebuilt.
package com.datadog.android.log

import android.util.Log

class Logger private constructor(private val name: String, private val logcat: Boolean) {

    fun i(message: String) {
        if (logcat) Log.i(name, message)
    }

    class Builder {
        private var name = "Datadog"
        private var logcat = false

        fun setNetworkInfoEnabled(enabled: Boolean) = this
        fun setLogcatLogsEnabled(enabled: Boolean) = apply { logcat = enabled }
        fun setRemoteSampleRate(sampleRate: Float) = this
        fun setName(name: String) = apply { this.name = name }
        fun setService(service: String) = this
        fun build() = Logger(name, logcat)
    }
}
