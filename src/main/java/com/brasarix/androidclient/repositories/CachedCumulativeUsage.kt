/*
 * Bundles a CumulativeUsage with two optional values that default to null.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.models.CumulativeUsage

/**
 * All properties are var, so an instance can be changed after creation.
 */
data class CachedCumulativeUsage(
    var cumulativeUsage: CumulativeUsage,
    var displayedNumberOfPlotPoints: Number? = null,
    var lastConsumption: Double? = null
)
