/*
 * Decodes device state from snake_case keys; every field defaults to null, so absent keys decode
 * as null, and the battery fields are also exposed as one group without intensity.
 */
package com.brasarix.models.bridgelink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceStateDetails(
    @SerialName("intensity") val intensity: Double? = null,
    @SerialName("charge_state") val chargeState: ChargeState? = null,
    @SerialName("charge_sources") val chargeSources: List<ChargeSource>? = null,
    @SerialName("charge_pct") val chargePercentage: Double? = null,
    @SerialName("time_to_empty") val timeToEmpty: String? = null
) {
    /**
     * Builds a new BatteryStateDetails on each read from the four battery fields.
     */
    val batteryStateDetails: BatteryStateDetails
        get() = BatteryStateDetails(
            chargeState = chargeState,
            chargeSources = chargeSources,
            chargePercentage = chargePercentage,
            timeToEmpty = timeToEmpty
        )

    /**
     * Additional helpful details regarding device states
     */
    data class BatteryStateDetails(
        val chargeState: ChargeState? = null,
        val chargeSources: List<ChargeSource>? = null,
        val chargePercentage: Double? = null,
        val timeToEmpty: String? = null
    )

    @Serializable
    enum class ChargeSource {
        // Input must use the lowercase names given here, not the constant names.
        @SerialName(value = "solar") Solar,
        @SerialName(value = "grid") Grid
    }

    @Serializable
    enum class ChargeState {
        /**
         * Without SerialName, these decode only from the exact constant names, such as "Charging".
         */
        Charging,
        Discharging
    }
}
