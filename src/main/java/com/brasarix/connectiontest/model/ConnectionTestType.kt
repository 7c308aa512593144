/*
 * Picks the kind of connection test; kotlinx.serialization writes each constant as its SerialName
 * string.
 */
package com.brasarix.connectiontest.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ConnectionTestType {
    @SerialName("sense")
    SENSE,
    @SerialName("landis_and_gyr")
    LANDIS_AND_GYR
}
