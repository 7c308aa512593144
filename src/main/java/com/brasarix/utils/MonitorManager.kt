/*
 * Declares a nullable monitor id, a billing flag and three configuration checks.
 */
package com.brasarix.utils

interface MonitorManager {
    val currentMonitorId: Int?
    val billingIsEnabled: Boolean

    fun isSolarConfigured(): Boolean
    fun isBillingCycleSet(): Boolean
    fun isEnergySourcesBatteryConfigured(): Boolean
}
