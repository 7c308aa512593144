/*
 * Holds consumption for a cycle window plus a narrower start/end range, serializing timestamps
 * through ZonedDateTimeSerializer and mapping snake_case keys to camelCase properties.
 */
package com.brasarix.models

import com.brasarix.models.serializer.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only trendConsumption has a default, so decoding fails when any other field is absent.
 */
@Serializable
data class CumulativeUsage(
    @SerialName(value = "cycle_start")
    @Serializable(ZonedDateTimeSerializer::class)
    var cycleStart: ZonedDateTime,
    @SerialName(value = "cycle_end")
    @Serializable(ZonedDateTimeSerializer::class)
    var cycleEnd: ZonedDateTime,
    @Serializable(ZonedDateTimeSerializer::class)
    var start: ZonedDateTime,
    @Serializable(ZonedDateTimeSerializer::class)
    var end: ZonedDateTime,
    @SerialName("max_steps")
    var maxSteps: Int,
    var consumption: ProductionConsumption,
    @SerialName("trend_consumption")
    val trendConsumption: Double? = null,
)
