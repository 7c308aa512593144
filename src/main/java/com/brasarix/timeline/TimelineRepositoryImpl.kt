/*
 * Forwards each repository call to the timeline service, adding the current user's id from the
 * account provider; Dagger shares one instance within its singleton scope.
 */
package com.brasarix.timeline

import com.brasarix.account.AccountInfoProvider
import com.brasarix.timeline.model.RelayEventTimelineResult
import com.brasarix.timeline.model.TimelineResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TimelineRepositoryImpl @Inject constructor(
    private val timelineService: TimelineService,
    private val accountInfoProvider: AccountInfoProvider
) : TimelineRepository {
    /**
     * Arguments are passed positionally, so their order must match the service's parameters: user
     * id, count, cursor, device, then rollup.
     */
    override suspend fun getTimelineItems(
        priorToDate: String?,
        deviceId: String?,
        nItem: Int,
        rollup: Boolean
    ): TimelineResult = timelineService.getTimelineData(accountInfoProvider.userId(), nItem, priorToDate, deviceId, rollup)

    override suspend fun getRelayHistoryItems(
        priorToDate: String?,
        deviceId: String?,
        nItem: Int
    ): RelayEventTimelineResult = timelineService.getRelayHistoryData(accountInfoProvider.userId(), nItem, priorToDate, deviceId)

}
