/*
 * Models a serializable stats block: an optional title and note around a list of entries, each
 * with a value as a number or string plus a unit and its placement.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoalNotificationsStats(
    val title: String? = null,
    val stats: List<Stats>? = null,
    val note: String? = null
){
    enum class DisplayOrder { SUFFIX, PREFIX }
    @Serializable
    data class Stats(
        var value: Double? = null,
        var unit: String? = null,
        @SerialName("unit_display_order") var unitDisplayOrder: DisplayOrder? = null,
        var description: String? = null,
        @SerialName("value_str") var valueString: String? = null
    ) {
        /**
         * True only for SUFFIX; a null or PREFIX order gives false.
         */
        val isUnitDisplayOrderSuffix: Boolean
            get() = unitDisplayOrder == DisplayOrder.SUFFIX
    }
}
