/*
 * Contract for nullable usage figures: average watts, whole-number yearly cost, yearly text.
 */
package com.brasarix.models

interface BaseDeviceUsage {
    val avgWatts: Double?
    val yearlyCost: Int?
    val yearlyText: String?
}
