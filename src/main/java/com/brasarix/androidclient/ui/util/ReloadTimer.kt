/*
 * Keeps a shared timestamp per key; needsRestart returns true when a key is unset or older than
 * its timeout, and then stamps it with the current time.
 */
package com.brasarix.androidclient.ui.util

const val TIMER_5MIN = 5 * 60 * 1000L

object ReloadTimer {
    private val timerMap = hashMapOf<String, Long>()

    fun needsRestart(key: String, timeout: Long = TIMER_5MIN): Boolean {
        val timer = timerMap[key]

        // A gap of exactly timeout milliseconds still counts as unexpired.
        if (timer != null && (System.currentTimeMillis() - timer) <= timeout) {
            // Restart is not needed, timer is unexpired
            return false
        }

        // Restart is needed
        updateTimer(key)

        return true
    }

    @JvmOverloads
    fun updateTimer(key: String, timeout: Long = System.currentTimeMillis()) {
        timerMap[key] = timeout
    }

    fun clear(key: String) {
        timerMap.remove(key)
    }

    fun remainingTime(key: String): Long? {
        // Always measured against five minutes, not a caller's timeout; it goes negative once that
        // has passed.
        return timerMap[key]?.let { TIMER_5MIN - (System.currentTimeMillis() - it) }
    }
}
