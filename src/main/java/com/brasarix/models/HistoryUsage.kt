/*
 * Holds usage history as nested integer totals plus optional start and data-end times, with
 * ZonedDateTimeSerializer encoding the dates.
 */
package com.brasarix.models

import com.brasarix.models.serializer.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoded input missing a key yields an empty totals list or null
 * dates.
 */
@Serializable
data class HistoryUsage(
    var totals: List<List<Int>> = CopyOnWriteArrayList(),
    @Serializable(with = ZonedDateTimeSerializer::class)
    var start: ZonedDateTime? = null,
    @Serializable(with = ZonedDateTimeSerializer::class)
    var endOfData: ZonedDateTime? = null
)
