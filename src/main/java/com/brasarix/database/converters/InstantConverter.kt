/*
 * Lets Room store nullable Instant values as epoch-millisecond longs and read them back.
 */
package com.brasarix.database.converters

import androidx.room.TypeConverter
import java.time.Instant

object InstantConverter {
    @TypeConverter
    fun toInstant(instantLong: Long?): Instant? {
        return instantLong?.let { Instant.ofEpochMilli(it) }
    }

    @TypeConverter
    fun fromInstant(instant: Instant?): Long? {
        // Sub-millisecond precision is dropped here.
        return instant?.toEpochMilli()
    }
}
