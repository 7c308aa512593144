package com.brasarix.androidclient.repositories

import com.brasarix.androidclient.model.CellData
import java.time.ZonedDateTime

/**
 * What the historical and real-time repositories call back on the [CombinedData] that owns them.
 */
interface CombinedDataInterface {

    fun downSampleGeneric(
        historyUsage: CellData,
        requestedPosition: Int,
        date: ZonedDateTime,
        lastResult: CombinedData.HistoryUsageDataFillerResult,
        dataStoreListener: RecentHistoryRepository.DataStoreListener
    ): CombinedData.HistoryUsageDataFillerResult

    fun requestRecentHistory(beginningIndex: Int)

    fun getRecentHistoryState(): RecentHistoryRepository.RecentHistoryState

    fun unregisterWithBridgeLinkManager()
}
