/*
 * Fetches the week's carbon-intensity history overview through the view model's API client; the
 * scope argument is unused.
 */
package com.brasarix.androidclient.ui.dashboard

import com.brasarix.androidclient.util.ext.getGraphScaleStartDate
import com.brasarix.date.DateUtil.Companion.toIsoString
import com.brasarix.models.GraphScale
import com.brasarix.models.HistoryOverview

import kotlinx.coroutines.CoroutineScope

class CarbonIntensityLoader(private val viewModel: DashboardViewModel) :
    suspend (CoroutineScope) -> HistoryOverview {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.run {
            senseApiClient.getCarbonIntensity(
                GraphScale.WEEK,
                dateUtil.toDateTimeAtStartOfDay(
                    dateUtil.getGraphScaleStartDate(
                        accountManager,
                        GraphScale.WEEK
                    )
                ).toIsoString(),
                true
            )
        }
}
