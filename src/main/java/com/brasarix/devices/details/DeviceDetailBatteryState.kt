/*
 * Pairs a nullable battery charge percentage with nullable time-remaining text.
 */
package com.brasarix.devices.details

data class DeviceDetailBatteryState(
    val chargePercentage: Double?,
    val timeRemaining: String?
)
