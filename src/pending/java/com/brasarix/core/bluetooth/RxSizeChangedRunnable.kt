/*
 * Parses a new Rx byte count from text and passes it to the monitor.
 */
package com.brasarix.core.bluetooth

import timber.log.Timber

class RxSizeChangedRunnable(private val monitor: BTSenseMonitor,
                            private val requestValue: String) : Runnable {

    override fun run() {
        Timber.d("  RxSize - bytes available: $requestValue")
        // Text that is not a number, such as "abc", reaches onRxSizeChanged as null.
        monitor.onRxSizeChanged(requestValue.toIntOrNull())

    }
}
