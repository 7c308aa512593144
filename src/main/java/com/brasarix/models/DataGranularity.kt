/*
 * Maps lowercase serialized names to granularity levels, each carrying its length in seconds.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DataGranularity(val granularity: Int) {
    @SerialName(value = "second")
    SECOND(1),

    @SerialName(value = "minute")
    MINUTE(60),

    @SerialName(value = "hour")
    HOUR(3600),
}
