/*
 * Declares usage access: history for one device or overall, cumulative usage with an optional
 * forced reload, a cache read wrapped with staleness, and two in-place updates to cached
 * cumulative usage. The cache read and both updates return nullable results.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.models.GraphScale
import com.brasarix.models.HistoryOverview

import java.time.LocalDate

interface UsageRepositoryInterface {

    suspend fun getUsage(deviceId: String? = null, scale: GraphScale, startDate: LocalDate): HistoryOverview

    suspend fun getCumulativeEnergyUsage(
        scale: GraphScale,
        startDate: LocalDate,
        forceCumulativeUsageReload: Boolean = false
    ): CachedCumulativeUsage

    fun getCumulativeEnergyUsageFromCache(scale: GraphScale, startDate: LocalDate): PossiblyStaleData<CachedCumulativeUsage>?

    fun updateCumulativeEnergyUsageCacheNumberOfPoints(
        scale: GraphScale,
        startDate: LocalDate,
        displayedNumberOfPlotPoints: Number
    ): CachedCumulativeUsage?

    fun updateCumulativeEnergyUsageCacheLastValues(
        scale: GraphScale,
        startDate: LocalDate,
        lastConsumption: Double?
    ): CachedCumulativeUsage?
}
