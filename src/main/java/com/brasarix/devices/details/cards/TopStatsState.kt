package com.brasarix.devices.details.cards

/**
 * State for the top stats row containing two mini stat cards:
 * - Average watts (while on)
 * - Cost (per year, with yearly estimate subtitle)
 */
data class TopStatsState(
  val costCents: Int?,
  val yearlyCostText: String?,
  val avgWatts: Double?,
)
