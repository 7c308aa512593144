/*
 * Holds one goal's summary, decoded by kotlinx.serialization with snake_case JSON keys mapped to
 * camelCase properties. Every field is nullable with a null default, so a missing key leaves that
 * field null. The three predicates sort the goal into usage, always-on or production from its type
 * and, for a plain CONSUMPTION goal, its device list.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoalSummaryEntry(
    var icon: String? = null,
    var type: GoalNotificationsItem.Measurement? = null,
    @SerialName("period_progress_pct")
    var periodProgress: Int? = null,
    @SerialName("progress_pct")
    var progress: Int? = null,
    @SerialName("progress_text")
    var progressText: String? = null,
    @SerialName("measurement_unit_text")
    var measurementUnitText: String? = null,
    @SerialName("measurement_unit")
    var measurementUnit: GoalNotificationsItem.MeasurementUnit? = null,
    @SerialName("description_text")
    var descriptionText: String? = null,
    @SerialName("performance_text")
    var performanceText: String? = null,
    @SerialName("notification_id")
    var notificationId: Int? = null,
    @SerialName("expected_value")
    var expectedValue: Int? = null,
    @SerialName("perf_indicator")
    var perfIndicator: Perfindicator? = null,
    var devices: List<String>? = null
) {
    /**
     * Decoded from JSON strings that match these constant names.
     */
    enum class Perfindicator {
        OK,
        BAD
    }

    // A plain CONSUMPTION goal counts as usage unless it targets the always-on device.
    fun isConsumptionUsage(): Boolean {
        // With type CONSUMPTION and devices null, the safe call yields null, null != true is true,
        // so the goal counts as usage.
        return type == GoalNotificationsItem.Measurement.CONSUMPTION_USAGE || (type == GoalNotificationsItem.Measurement.CONSUMPTION && devices?.contains(DeviceId.ALWAYS_ON.value) != true)
    }

    fun isProduction(): Boolean {
        return type == GoalNotificationsItem.Measurement.PRODUCTION
    }

    // A plain CONSUMPTION goal counts as always-on only if it targets the always-on device.
    fun isConsumptionAlwaysOn(): Boolean {
        // With type CONSUMPTION, exactly one of this check and isConsumptionUsage holds; null
        // devices falls to usage here.
        return type == GoalNotificationsItem.Measurement.CONSUMPTION_ALWAYS_ON || (type == GoalNotificationsItem.Measurement.CONSUMPTION && devices?.contains(DeviceId.ALWAYS_ON.value) == true)
    }
}
