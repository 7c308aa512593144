// Stand-in for Datadog's dd-sdk-android-logs configuration (see Logger.kt); the app builds it with no options.
package com.datadog.android.log

class LogsConfiguration private constructor() {
    class Builder {
        fun build() = LogsConfiguration()
    }
}
