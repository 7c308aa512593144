package com.brasarix.devices.details.cards

/**
 * Values of the always-on stats card: yearly cost in cents, kWh per year and the share of the
 * monthly use. Each is null when the device details do not carry it.
 */
data class AlwaysOnStatsState(
    val costCents: Int?,
    val kwhPerYear: Double?,
    val percentMonthlyUsage: Double?,
)
