/*
 * Holds carbon-intensity data decoded with kotlinx.serialization, mapping snake_case JSON keys
 * onto Kotlin properties; every top-level field defaults to null, so absent keys decode without
 * error.
 */
package com.brasarix.models

import com.brasarix.models.serializer.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only region is a var, so it can be set after decoding.
 */
@Serializable
data class CarbonIntensity(
    val historical: List<Double>? = null,
    @SerialName("forecasted")
    val forecast: List<Double>? = null,
    @SerialName("us_average")
    val usAverage: Double? = null,
    @SerialName("region_average")
    val regionAverage: Double? = null,
    var region: String? = null,
    @SerialName("user_average")
    val userAverage: Double? = null,
    val current: CurrentCarbonIntensity? = null
) {
    /**
     * Neither field has a default, so a present "current" object must include both keys or
     * decoding fails.
     */
    @Serializable
    data class CurrentCarbonIntensity(
        @SerialName("data_time")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val dateTime: ZonedDateTime,
        @SerialName("carbon_intensity")
        val carbonIntensity: Double
    )
}
