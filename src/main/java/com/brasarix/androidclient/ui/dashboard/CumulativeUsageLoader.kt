/*
 * Loads cumulative energy usage from the view model's usage repository for a scale and start date
 * fixed at construction; the coroutine scope passed in is unused.
 */
package com.brasarix.androidclient.ui.dashboard

import com.brasarix.androidclient.repositories.CachedCumulativeUsage
import com.brasarix.models.GraphScale

import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope

class CumulativeUsageLoader(
    private val viewModel: DashboardViewModel,
    private val scale: GraphScale,
    private val startDate: LocalDate
) : suspend (CoroutineScope) -> CachedCumulativeUsage {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.usageRepository.getCumulativeEnergyUsage(scale, startDate)
}
