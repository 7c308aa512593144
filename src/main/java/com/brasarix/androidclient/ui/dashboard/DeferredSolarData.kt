/*
 * Requests one week of usage data, starting from the week start date computed for the current
 * account.
 */
package com.brasarix.androidclient.ui.dashboard

import com.brasarix.androidclient.util.ext.getGraphScaleStartDate
import com.brasarix.models.GraphScale

internal suspend fun DashboardViewModel.fetchSolarData() = usageRepository.getUsage(
    scale = GraphScale.WEEK,
    startDate = dateUtil.getGraphScaleStartDate(accountManager, GraphScale.WEEK)
)
