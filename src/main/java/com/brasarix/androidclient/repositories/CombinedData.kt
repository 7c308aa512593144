/*
 * Merges three caches (historical, recent-history and real-time) into one CellData for a requested
 * cell position and granularity. getHistoryUsage runs the fillers in a fixed order, handing each
 * the previous result, and stops once a filler reports a full cell. If no filler has minute data,
 * it builds minute points by downsampling second data; otherwise it asks the historical repository
 * for a bulk request sized from the visible list range. A weakly held BridgeLink listener forwards
 * live updates, recent history and hello messages to the repositories, while screen-off,
 * disconnect, logout and a device change clear every cache.
 */
package com.brasarix.androidclient.repositories

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.model.CellData
import com.brasarix.androidclient.model.CellPoint
import com.brasarix.androidclient.repositories.recent_support.BulkRequest
import com.brasarix.androidclient.repositories.recent_support.PMJobQueue
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.date.DateUtil
import com.brasarix.models.DataGranularity
import com.brasarix.models.bridgelink.Hello
import com.brasarix.models.bridgelink.RealTimeUpdate
import com.brasarix.models.bridgelink.RecentHistory
import com.brasarix.network.SessionManager
import java.lang.ref.WeakReference
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Bound as a singleton, so all callers share one set of caches, one receiver registration and one
 * bridge listener.
 */
@Singleton
class CombinedData @Inject constructor(
    private val bridgeLinkManager: BridgeLinkManager,
    private val localBroadcastManager: LocalBroadcastManager,
    private val recentHistoryRepository: RecentHistoryRepository,
    private val accountManager: AccountManager,
    pmJobQueue: PMJobQueue,
    coroutineScope: CoroutineScope,
    dateUtil: DateUtil,
) : CombinedDataInterface {

    private val realTimeRepository: RealTimeRepository
    private val historicalDataRepository: HistoricalDataRepository
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * The device whose data is currently cached. A different id passed to getHistoryUsage wipes
     * all caches, and recent-history requests posted by this class read this field.
     */
    var mDeviceId: String? = null
    /**
     * Lock held while the bulk request size is computed and the historical repository builds the
     * request.
     */
    private val sync = Any()
    /**
     * Filled once in init in this order: historical, recent, real-time. Each later filler receives
     * the result of the one before it.
     */
    private val historyUsageDataFillers: MutableList<HistoryUsageDataFiller>
    /**
     * A filler adds the points it holds for the requested position into the shared CellData and
     * returns an updated result, given the result so far.
     */
    interface HistoryUsageDataFiller {
        fun fill(
            historyUsage: CellData,
            granularity: DataGranularity,
            previousGranularity: DataGranularity?,
            requestedPosition: Int,
            date: ZonedDateTime?,
            lastResult: HistoryUsageDataFillerResult
        ): HistoryUsageDataFillerResult
    }

    enum class SlopeType {
        NEGATIVE,
        POSITIVE,
        UNKNOWN,
    }

    /**
     * The SUBOPTIMAL values are produced by downsampleGeneric. Plain FULL and PARTIAL come from
     * the fillers.
     */
    enum class HistoryUsageDataFillerResult {
        NONE, PARTIAL, FULL, PARTIAL_SUBOPTIMAL, FULL_SUBOPTIMAL
    }

    interface HistoryUsageListener {
        fun onHistoryUsageAvailable(historyUsage: CellData?)
        fun onError()
    }

    interface HistoryListener {
        fun onHistoryAvailable(startIndex: Int, count: Int, recentData: Boolean)
        fun onHelloReceived(hello: Hello)
    }

    private val bridgeLinkListenerImpl: BridgeLinkManager.Listener
    /**
     * Set and cleared only by the two registerWithBridgeLinkManager helpers, so repeated register
     * calls reach the bridge manager once.
     */
    private var isConnectedToBridgeLinkManager = false
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getAction() == null) {
                return
            }
            when (intent.getAction()) {
                Intent.ACTION_SCREEN_OFF -> clearData()
            }
        }
    }

    /**
     * Wires the fillers, the screen-off receiver and the bridge listener. It then collects account
     * events for the life of the given scope, and a logout runs clearInstance, which undoes both
     * registrations.
     */
    init {
        realTimeRepository = RealTimeRepository(this, accountManager, dateUtil)
        historicalDataRepository =
            HistoricalDataRepository(this, accountManager, pmJobQueue, dateUtil)
        bridgeLinkListenerImpl = BridgeLinkListenerImpl(this)
        historyUsageDataFillers = ArrayList()
        historyUsageDataFillers.add(historicalDataRepository.getFiller())
        historyUsageDataFillers.add(recentHistoryRepository.getFiller())
        historyUsageDataFillers.add(realTimeRepository.getFiller())
        localBroadcastManager.registerReceiver(
            broadcastReceiver,
            IntentFilter(Intent.ACTION_SCREEN_OFF)
        )
        registerWithBridgeLinkManager(bridgeLinkListenerImpl)

        coroutineScope.launch {
            accountManager.events.collect {
                if (it == SessionManager.Event.UserLoggedOut) {
                    clearInstance()
                }
            }
        }
    }

    /**
     * Clears the recent, real-time and historical caches, in that order, without touching any
     * registrations.
     */
    private fun clearData() {
        recentHistoryRepository.clearData()
        realTimeRepository.clearData()
        historicalDataRepository.clearData()
    }

    fun clearRequestQueue(granularity: DataGranularity?) {
        historicalDataRepository.clearRequestQueue(granularity)
    }

    fun cancelHistoryUsageRequest(adapterPosition: Int, dataRequest: BulkRequest?) {
        historicalDataRepository.cancelHistoryUsageRequest(adapterPosition, dataRequest)
    }

    /**
     * The receiver is unregistered before it is registered again, so it is never registered twice.
     * This also restores the receiver and the bridge listener after clearInstance.
     */
    fun registerRealTimeUpdateListener(listener: RealTimeRepository.IRealTimeUpdateListener?) {
        localBroadcastManager.unregisterReceiver(broadcastReceiver)
        localBroadcastManager.registerReceiver(
            broadcastReceiver,
            IntentFilter(Intent.ACTION_SCREEN_OFF)
        )
        registerWithBridgeLinkManager(bridgeLinkListenerImpl)
        realTimeRepository.registerRealTimeUpdateListener(listener)
    }

    fun unregisterRealTimeUpdateListener(listener: RealTimeRepository.IRealTimeUpdateListener?) {
        realTimeRepository.unregisterRealTimeUpdateListener(listener)
    }

    private fun registerWithBridgeLinkManager(bridgeLinkListener: BridgeLinkManager.Listener) {
        if (!isConnectedToBridgeLinkManager) {
            bridgeLinkManager.registerBridgeListener(bridgeLinkListener)
            isConnectedToBridgeLinkManager = true
        }
    }

    private fun unregisterWithBridgeLinkManager(bridgeLinkListener: BridgeLinkManager.Listener) {
        bridgeLinkManager.unregisterBridgeListener(bridgeLinkListener)
        isConnectedToBridgeLinkManager = false
    }

    /**
     * Removing all handler callbacks also drops recent-history requests that were posted but have
     * not run yet.
     */
    fun clearInstance() {
        unregisterWithBridgeLinkManager(bridgeLinkListenerImpl)
        localBroadcastManager.unregisterReceiver(broadcastReceiver)
        mHandler.removeCallbacksAndMessages(null)
        clearData()
    }

    /**
     * Delivers whatever the caches hold through listener, possibly more than once. Returns null
     * when the cell is complete or nothing is to be fetched, a BulkRequest with -1 fields while
     * flinging, and otherwise the historical repository's request.
     */
    fun getHistoryUsage(
        deviceId: String?,
        granularity: DataGranularity,
        previousGranularity: DataGranularity?,
        date: ZonedDateTime,
        flinging: Boolean,
        requestedPosition: Int,
        visibilityProvider: VisibilityProvider,
        listener: HistoryUsageListener,
        recentListener: HistoryListener?
    ): BulkRequest? {
        // True when the id changes in either direction, for example from "A" to "B", from null to
        // "A" or from "A" to null. Two nulls or two equal ids keep the caches.
        if (deviceId != null && deviceId != mDeviceId || deviceId == null && mDeviceId != null) {
            mDeviceId = deviceId
            realTimeRepository.setDeviceId(deviceId)
            clearData()
        }
        var result = HistoryUsageDataFillerResult.NONE
        val data = CellData()
        for (historyUsageDataFiller in historyUsageDataFillers) {
            result = historyUsageDataFiller.fill(
                data,
                granularity,
                if (granularity == DataGranularity.MINUTE && previousGranularity == DataGranularity.SECOND) DataGranularity.SECOND else previousGranularity,
                requestedPosition,
                date,
                result
            )
            // A FULL cell whose last point has consumptionHigh other than -1 needs no fetch, so
            // null is returned. A FULL cell ending in -1, or a FULL_SUBOPTIMAL cell, leaves the
            // loop and goes on toward a bulk request.
            if (result == HistoryUsageDataFillerResult.FULL || result == HistoryUsageDataFillerResult.FULL_SUBOPTIMAL) {
                listener.onHistoryUsageAvailable(data)
                return if (result == HistoryUsageDataFillerResult.FULL &&
                    data.totals[data.size - 1].consumptionHigh != -1
                ) {
                    null
                } else {
                    break
                }
            }
        }
        // PARTIAL ends the call without a fetch. PARTIAL_SUBOPTIMAL is delivered but still falls
        // through to the request logic below.
        if (result == HistoryUsageDataFillerResult.PARTIAL) {
            listener.onHistoryUsageAvailable(data)
            return null
        } else if (result == HistoryUsageDataFillerResult.PARTIAL_SUBOPTIMAL) {
            listener.onHistoryUsageAvailable(data)
        }

        // No minute data yet: build it by downsampling second data
        if (result == HistoryUsageDataFillerResult.NONE && granularity == DataGranularity.MINUTE && previousGranularity == DataGranularity.SECOND) {
            if (downSampleForMinuteData(data, date, requestedPosition) != HistoryUsageDataFillerResult.NONE) {
                listener.onHistoryUsageAvailable(data)
            }
        }

        // while flinging, only the local repositories are used
        if (flinging) {
            // The -1 fields and null listener carry no range, so a caller can hold this value
            // without a real fetch being queued.
            return BulkRequest(deviceId, -1, -1, -1, granularity, null)
        }
        // Dates the real-time repository places before its epoch get only the local data and no
        // request.
        if (realTimeRepository.isEpochBefore(date)) {
            listener.onHistoryUsageAvailable(data)
            return null
        }
        synchronized(sync) {
            // Twice the visible row count, capped at 250. Rows 10 to 19 give (9 + 1) * 2 = 20, and
            // rows 0 to 199 give 400, which is capped to 250.
            val adapterFetchCount =
                ((visibilityProvider.getLastVisibleItemPosition() - visibilityProvider.getFirstVisibleItemPosition()) + 1) * 2
            val count = if (adapterFetchCount > 250) 250 else adapterFetchCount
            historicalDataRepository.getBulkRequest(
                deviceId,
                granularity,
                requestedPosition,
                recentListener,
                count
            )?.let {
                return it
            }
            return null
        }
    }

    /**
     * Each chunk is rebuilt as second data from all fillers, stopping at the first FULL. getChunk
     * here never returns null, so downSampleGeneric reads all 60 chunks.
     */
    private fun downSampleForMinuteData(
        historyUsage: CellData,
        date: ZonedDateTime,
        requestedPosition: Int
    ): HistoryUsageDataFillerResult {
        return downSampleGeneric(
            historyUsage,
            requestedPosition,
            date,
            HistoryUsageDataFillerResult.NONE,
            object : RecentHistoryRepository.DataStoreListener {
                override fun getChunk(chunkNo: Int): CellData {
                    val data = CellData()
                    var result = HistoryUsageDataFillerResult.NONE
                    for (historyUsageDataFiller in historyUsageDataFillers) {
                        result = historyUsageDataFiller.fill(
                            data,
                            DataGranularity.SECOND,
                            DataGranularity.SECOND,
                            chunkNo, date, result
                        )
                        if (result == HistoryUsageDataFillerResult.FULL) {
                            break
                        }
                    }
                    return data
                }
            })
    }

    // Each run of 60 points in a chunk becomes one min/max point in historyUsage
    override fun downSampleGeneric(
        historyUsage: CellData,
        requestedPosition: Int,
        date: ZonedDateTime,
        lastResult: HistoryUsageDataFillerResult,
        dataStoreListener: RecentHistoryRepository.DataStoreListener
    ): HistoryUsageDataFillerResult {
        // Start is taken from date only when no filler has set it already.
        if (historyUsage.start == null) {
            historyUsage.start = date.toInstant()
        }
        var result = lastResult
        // A cell covers 60 consecutive chunks. Position 2 reads chunks 120 to 179. A null chunk
        // returns lastResult at once, even if points were already added.
        for (j in 0..59) {
            val data =
                dataStoreListener.getChunk(requestedPosition * 60 + j)
                    ?: return result

            val totals = data.totals
            var start = 0
            // Stops once historyUsage holds POINT_PER_CELL points, so extra chunk data is ignored.
            while (start < data.size && historyUsage.size < POINT_PER_CELL) {
                var maxLow = Int.MIN_VALUE
                var minHigh = Int.MAX_VALUE
                var maxProducedLow = Int.MIN_VALUE
                var minProducedHigh = Int.MAX_VALUE

                // Window of up to 60 points; the last window of a chunk may be shorter.
                val end = start + 60
                var i = start
                while (i < end && i < data.size) {
                    val low = totals[i].consumptionLow
                    val high = totals[i].consumptionHigh
                    // Points with low above high are skipped. minHigh collects the smallest low
                    // and maxLow the largest high. A window with no valid point adds Int.MAX_VALUE
                    // and Int.MIN_VALUE.
                    if (low <= high) {
                        if (low < minHigh) {
                            minHigh = low
                        }
                        if (high > maxLow) {
                            maxLow = high
                        }
                    }
                    // Whether solar is read for every point in the window depends on the window's
                    // first point, totals[start], not on point i.
                    if (totals[start].hasSolar && accountManager.monitorSolarConfigured()) {
                        val producedLow = totals[i].solarLow
                        val producedHigh = totals[i].solarHigh
                        if (producedLow <= producedHigh) {
                            if (producedLow < minProducedHigh) {
                                minProducedHigh = producedLow
                            }
                            if (producedHigh > maxProducedLow) {
                                maxProducedLow = producedHigh
                            }
                        }
                    }
                    i++
                }

                // Points have four ints when solar monitoring is configured and two otherwise,
                // matching the layout the fillers use.
                if (accountManager.monitorSolarConfigured()) {
                    historyUsage.add(intArrayOf(minHigh, maxLow, minProducedHigh, maxProducedLow))
                } else {
                    historyUsage.add(intArrayOf(minHigh, maxLow))
                }

                start = end
            }

        }
        // Only a cell holding all 360 points whose last consumptionHigh is not -1 counts as full.
        result =
            if (historyUsage.size == POINT_PER_CELL && historyUsage.totals[POINT_PER_CELL - 1].consumptionHigh != -1) {
                HistoryUsageDataFillerResult.FULL_SUBOPTIMAL
            } else {
                HistoryUsageDataFillerResult.PARTIAL_SUBOPTIMAL
            }
        return result
    }

    /**
     * Posted to the main looper and run later, so mDeviceId is read when the post runs, not at
     * call time.
     */
    override fun requestRecentHistory(beginningIndex: Int) {
        mHandler.post { recentHistoryRepository.requestRecentHistory(mDeviceId, beginningIndex) }
    }

    /**
     * With a known end index, history is requested from that index for the given deviceId.
     * Otherwise recent data is requested for the stored mDeviceId instead of the argument.
     */
    fun requestRecentHistory(deviceId: String?) {
        val endIndex = historicalDataRepository.getEndIndex()
        if (endIndex != null) {
            mHandler.post {
                recentHistoryRepository.requestRecentHistory(
                    deviceId,
                    endIndex
                )
            }
        } else {
            mHandler.post { recentHistoryRepository.requestRecentData(mDeviceId) }
        }
    }

    override fun getRecentHistoryState(): RecentHistoryRepository.RecentHistoryState {
        return recentHistoryRepository.recentHistoryState
    }

    /**
     * Besides dropping the bridge listener, this clears every cache and tells the real-time
     * repository that updates stopped.
     */
    override fun unregisterWithBridgeLinkManager() {
        unregisterWithBridgeLinkManager(bridgeLinkListenerImpl)
        handleRealTimeUpdatesStopped()
    }

    /**
     * Looks up the newest source first: real-time, then recent history, then historical. Returns
     * null only when none of them has the epoch.
     */
    fun getSample(epoch: Long): CellPoint? {
        var cellPoint = realTimeRepository.getCellPoint(epoch)
        if (cellPoint == null) {
            cellPoint = recentHistoryRepository.getCellPoint(epoch)
            if (cellPoint == null) {
                cellPoint = historicalDataRepository.getCellPoint(epoch)
            }
        }
        return cellPoint
    }

    fun handleRealTimeUpdatesStopped() {
        clearData()
        realTimeRepository.onRealTimeUpdateStopped()
    }


    companion object{
        /**
         * Number of points in one cell. Downsampling stops at this count, and a cell is full only
         * at this count.
         */
        const val POINT_PER_CELL = 360
    }

    /**
     * Holds CombinedData weakly, so registering with the bridge manager does not keep it alive.
     * Once it is collected, every callback does nothing.
     */
    class BridgeLinkListenerImpl(combinedData: CombinedData) : BridgeLinkManager.Listener {
        private val combinedDataWR: WeakReference<CombinedData>

        init {
            combinedDataWR = WeakReference(combinedData)
        }

        override fun onRealTimeUpdate(realTimeUpdate: RealTimeUpdate) {
            combinedDataWR.get()?.realTimeRepository?.onRealTimeUpdate(realTimeUpdate)
        }

        override fun onRealTimeUpdateStarted() {
            combinedDataWR.get()?.realTimeRepository?.onRealTimeUpdateStarted()
        }

        override fun onRecentHistory(recentHistory: RecentHistory) {
            Timber.d("XXXXXXXXXXXXXXXXXXXXXX in onRecentHistory " )
            // Runs the interface's default handling before forwarding, with the current mDeviceId,
            // to the recent-history repository.
            super.onRecentHistory(recentHistory)
            combinedDataWR.get()?.let {
                it.recentHistoryRepository.onRecentHistory(recentHistory, it.mDeviceId)
            }
        }

        /**
         * A disconnect clears the caches but keeps the listener registered, so later bridge events
         * are still received.
         */
        override fun onDisconnect() {
            combinedDataWR.get()?.clearData()
        }

        override fun onHelloReceived(hello: Hello) {
            combinedDataWR.get()?.recentHistoryRepository?.onHelloReceived(hello)
        }

        override fun onRealTimeUpdateStopped() {
            combinedDataWR.get()?.handleRealTimeUpdatesStopped()
        }
    }

    /**
     * Supplies the visible row range that sizes bulk requests in getHistoryUsage.
     */
    interface VisibilityProvider {
        fun getFirstVisibleItemPosition(): Int
        fun getLastVisibleItemPosition(): Int
    }
}
