/*
 * Fetches weekly energy-sources data from the view model's repository, starting at the week start
 * date derived from the account manager.
 */
package com.brasarix.androidclient.ui.dashboard

import com.brasarix.androidclient.util.ext.getGraphScaleStartDate
import com.brasarix.models.EnergySources
import com.brasarix.models.GraphScale

import kotlinx.coroutines.CoroutineScope

class EnergySourcesLoader(private val viewModel: DashboardViewModel) : suspend (CoroutineScope) -> EnergySources {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.run {
            energySourcesRepository.getEnergySourcesData(
                GraphScale.WEEK,
                dateUtil.getGraphScaleStartDate(
                    accountManager,
                    GraphScale.WEEK
                )
            )
        }
}
