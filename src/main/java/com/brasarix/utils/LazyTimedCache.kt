/*
 * Caches the result of a suspending getter and calls the getter again when the cache has been
 * cleared or more than the given duration has passed since the last write.
 */
package com.brasarix.utils

import java.time.Duration
import java.time.Instant

class LazyTimedCache<T : Any>(private val duration: Duration, private val getter: suspend () -> T) {
    private var _value: Any? = UNINITIALIZED_VALUE
    private var lastWrite: Instant = Instant.now()

    suspend fun value(): T  {
        // With a five-minute duration, a read six minutes after the last write calls the getter
        // again; the sentinel check covers the first read and any read after clear.
        if( duration < Duration.between(lastWrite, Instant.now()) || _value == UNINITIALIZED_VALUE) {
            _value = getter()
            lastWrite = Instant.now()
        }
        @Suppress("UNCHECKED_CAST")
        return _value as T
    }

    fun setValue(value: T) {
        _value = value
        lastWrite = Instant.now()
    }

    fun clear() {
        _value = UNINITIALIZED_VALUE
    }

    /**
     * This private sentinel can never equal a T value, so it marks the empty state.
     */
    private object UNINITIALIZED_VALUE
}
