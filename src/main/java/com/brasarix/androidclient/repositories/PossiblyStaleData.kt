/*
 * Pairs a value with its creation time in milliseconds and reports it as stale after ten minutes.
 */
package com.brasarix.androidclient.repositories

data class PossiblyStaleData<T>(val data: T, private val timeStamp: Long = System.currentTimeMillis()) {

    companion object {
        const val TEN_MINS_IN_MILLI_SECONDS = 10 * 60 * 1000
    }

    val isStale: Boolean
        get() {
            val currentTime = System.currentTimeMillis()
            // The comparison is strict, so an age of exactly 600000 ms still counts as fresh.
            return (currentTime - timeStamp) > TEN_MINS_IN_MILLI_SECONDS
        }
}
