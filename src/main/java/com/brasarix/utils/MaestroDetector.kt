package com.brasarix.utils

import java.net.Socket
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MaestroDetector @Inject constructor() {
    /**
     * Assumes Maestro is running when a connection to localhost:7001 succeeds.
     */
    val isMaestroRunning: Boolean by lazy {
        // Any exception counts as not running. The check runs once per instance.
        runCatching {
            Socket("localhost", 7001).close()
        }.isSuccess
    }
}
