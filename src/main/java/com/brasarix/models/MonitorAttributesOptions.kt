/*
 * Holds the selectable choices for each home attribute, decoded from snake_case JSON keys.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key decodes to an empty list through its default, and occupant counts are plain
 * strings while every other list holds DisplayedEnum.
 */
@Serializable
data class MonitorAttributesOptions(
    @SerialName("basement_type")
    val basementType: List<DisplayedEnum> = listOf(),
    @SerialName("number_of_occupants")
    val numberOfOccupants: List<String> = listOf(),
    @SerialName("home_type")
    val homeType: List<DisplayedEnum> = listOf(),
    @SerialName("home_size_type")
    val homeSizeType: List<DisplayedEnum> = listOf(),
    @SerialName("occupancy_type")
    val occupancyType: List<DisplayedEnum> = listOf(),
    @SerialName("year_built_type")
    val yearBuiltType: List<DisplayedEnum> = listOf()
)
