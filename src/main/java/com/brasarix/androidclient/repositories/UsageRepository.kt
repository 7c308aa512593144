/*
 * Caches history overviews, carbon-intensity data and cumulative energy usage fetched through
 * SenseApiClient, keyed by graph scale, start-of-day date and, for usage, an optional device id.
 * The get*FromCache and getCached* methods only read the LRU caches, while the suspend getters
 * fill them on a miss. initAppLaunch must run first: it wires local broadcasts plus the
 * data-change, locale and account flows, each of which evicts cached data. Entries for the current
 * period of a scale are dropped on the main-looper handler ten minutes after they are first
 * fetched, so they reload with fresher data. Switching device id drops the usage entries of the
 * previous device.
 */
package com.brasarix.androidclient.repositories

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.collection.LruCache
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.util.ext.getGraphScaleStartDate
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.date.DateUtil
import com.brasarix.models.GraphScale
import com.brasarix.models.HistoryOverview
import com.brasarix.network.SenseApiClient
import com.brasarix.network.SessionManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Singleton
class UsageRepository
@Inject constructor(
    private val senseApiClient: SenseApiClient,
    private val accountManager: AccountManager,
    private val dateUtil: DateUtil,
    private val dataChangeManager: DataChangeManager,
    private val localeManager: LocaleManager,
    private val coroutineScope: CoroutineScope,
    @ApplicationContext private val appContext: Context,
) : UsageRepositoryInterface {

    // Usage keys carry the device id when one is given, while carbon keys never do; each cache
    // keeps at most 32 entries and evicts the least recently used.
    private val usageCache = LruCache<String, HistoryOverview>(32)
    private val carbonCache = LruCache<String, HistoryOverview>(32)

    // Wrapped in PossiblyStaleData so getCumulativeEnergyUsage can refetch when isStale is set;
    // the update methods below mutate the wrapped data object in place.
    private val cumulativeUsageCache = LruCache<String, PossiblyStaleData<CachedCumulativeUsage>>(32)

    // Serializes the check, fetch and put in getCumulativeEnergyUsage, so concurrent callers for
    // one key do not both hit the network.
    private val cumulateUsageCacheMutex = Mutex()

    // 60 * 10 * 1000 = 600,000 ms, the delay passed to postDelayed.
    private val CLEAR_SESSION_CACHE_TIME_10MIN = 60 * 10 * 1000L

    val handler: Handler = Handler(Looper.getMainLooper())

    // A single instance, so that hasCallbacks and removeCallbacks can match the pending post.
    private val clearSessionCacheRunnable = Runnable {
        clearSessionCache()
    }


    // Every action clears all three caches, except the postal-code action, which clears only the
    // carbon cache.
    private val updatesReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Companion.ACTION_MERGED_DEVICE -> clearCache()
                Companion.ACTION_DELETED_DEVICE -> {
                    val deletedId = intent.getStringExtra(Companion.EXTRA_VIRTUAL_DEVICE_ID)
                    // A missing or empty device id extra leaves the caches untouched.
                    if (deletedId?.isNotEmpty() == true) {
                        clearCache()
                    }
                }
                Companion.ACTION_DELETED_INTEGRATION -> clearCache()
                Companion.ACTION_SELL_BACK_RATE_UPDATED -> clearCache()
                Companion.ACTION_RATE_ZONES_UPDATED -> clearCache()
                Companion.ACTION_BILLING_CYCLE_UPDATED -> clearCache()
                Companion.ACTION_POSTAL_CODE_UPDATED -> {
                    // only need to clear the carbon data
                    clearCarbonCache()
                }
            }

        }
    }


    // Changing the id evicts the previous id's usage entries, and assigning the same id does
    // nothing. Going from null clears nothing, because clearDeviceCache returns early on null.
    private var cachedDeviceId: String? = null
        set(value) {

            if (field != value) {
                clearDeviceCache(field)
            }

            field = value
        }

    // Each collector runs for the lifetime of coroutineScope, and every emission evicts all three
    // caches.
    fun initAppLaunch(senseApp: SenseApp) {
        // listen for broadcast events
        val intentFilter = IntentFilter().apply {
            addAction(Companion.ACTION_MERGED_DEVICE)
            addAction(Companion.ACTION_DELETED_DEVICE)
            addAction(Companion.ACTION_DELETED_INTEGRATION)
            addAction(Companion.ACTION_SELL_BACK_RATE_UPDATED)
            addAction(Companion.ACTION_RATE_ZONES_UPDATED)
            addAction(Companion.ACTION_BILLING_CYCLE_UPDATED)
            addAction(Companion.ACTION_POSTAL_CODE_UPDATED)
        }
        LocalBroadcastManager.getInstance(senseApp).registerReceiver(updatesReceiver, intentFilter)

        coroutineScope.launch {
            dataChangeManager.monitorOverviewFlow.collect {
                // clear cache as of data has changed
                clearCache()
            }
        }

        coroutineScope.launch {
            localeManager.localeChangedFlow.collect {
                clearCache()
            }
        }

        coroutineScope.launch {
            // ResetData, FactoryReset and UserLoggedOut are the only events that clear; all other
            // events are ignored.
            accountManager.events.collect { event ->
                if (event == SessionManager.Event.ResetData ||
                    event == SessionManager.Event.FactoryReset ||
                    event == SessionManager.Event.UserLoggedOut
                ) {
                    clearCache()
                }
            }
        }
    }

    // Removes only the broadcast receiver; the flow collectors started in initAppLaunch are not
    // cancelled here.
    fun clearInstance() {
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(updatesReceiver)
    }

    fun getCachedUsageData(
        deviceId: String? = null,
        scale: GraphScale,
        startDate: LocalDate
    ): HistoryOverview? {
        // Normalizes through start-of-day so that the key matches the one getUsage built for the
        // same day.
        val date = dateUtil.toDateTimeAtStartOfDay(startDate).toLocalDate()
        val cacheKey = getCacheKey(scale, date, deviceId)
        return usageCache.get(cacheKey)
    }

    override suspend fun getUsage(
        deviceId: String?,
        scale: GraphScale,
        startDate: LocalDate
    ): HistoryOverview {
        if (deviceId != null) {
            cachedDeviceId = deviceId           // (will trigger cache clear for different IDs)
        }
        val date = dateUtil.toDateTimeAtStartOfDay(startDate)
        val cacheKey = getCacheKey(scale, date.toLocalDate(), deviceId)
        val cachedData = usageCache.get(cacheKey)
        // Entries with and without a device id use different keys, so a hit needs the same
        // deviceId that filled the entry.
        if (cachedData != null) return cachedData

        // The full start-of-day date-time goes to the API, while the cache key keeps only its date
        // part.
        val data = senseApiClient.getHistoryOverview(
            deviceId,
            scale,
            DateUtil.convertDateTimeToIso8601String(date)
        )
        usageCache.put(cacheKey, data)
        // This only arms the timer when the key is the current period's key.
        scheduleSessionCacheDump(scale, cacheKey)
        return data
    }

    // Carbon data is not per device, so the key never includes a device id.
    fun getCachedCarbonData(scale: GraphScale, startDate: LocalDate): HistoryOverview? {
        val date = dateUtil.toDateTimeAtStartOfDay(startDate).toLocalDate()
        val cacheKey = getCacheKey(scale, date)
        return carbonCache.get(cacheKey)
    }

    suspend fun getCarbonData(scale: GraphScale, startDate: LocalDate): HistoryOverview {

        val date = dateUtil.toDateTimeAtStartOfDay(startDate)
        val cacheKey = getCacheKey(scale, date.toLocalDate())
        val cachedData = carbonCache.get(cacheKey)
        if (cachedData != null) return cachedData

        val data = senseApiClient.getCarbonIntensity(scale, DateUtil.convertDateTimeToIso8601String(date))

        carbonCache.put(cacheKey, data)
        scheduleSessionCacheDump(scale, cacheKey)
        return data
    }

    // Returns the wrapper itself, so the caller can show stale data and read the isStale flag.
    override fun getCumulativeEnergyUsageFromCache(scale: GraphScale,
                                                   startDate: LocalDate
    ): PossiblyStaleData<CachedCumulativeUsage>? {
        val date = dateUtil.toDateTimeAtStartOfDay(startDate).toLocalDate()
        val cacheKey = getCacheKey(scale, date)
        return cumulativeUsageCache[cacheKey]
    }

    // Mutates the cached object in place without taking the mutex, and returns null when there is
    // no entry for the key.
    override fun updateCumulativeEnergyUsageCacheNumberOfPoints(
        scale: GraphScale,
        startDate: LocalDate,
        displayedNumberOfPlotPoints: Number
    ): CachedCumulativeUsage? {
        val date = dateUtil.toDateTimeAtStartOfDay(startDate).toLocalDate()
        val cacheKey = getCacheKey(scale, date)
        return cumulativeUsageCache[cacheKey]?.data?.apply {
            this.displayedNumberOfPlotPoints = displayedNumberOfPlotPoints
        }
    }

    override fun updateCumulativeEnergyUsageCacheLastValues(
        scale: GraphScale,
        startDate: LocalDate,
        lastConsumption: Double?
    ): CachedCumulativeUsage? {
        val date = dateUtil.toDateTimeAtStartOfDay(startDate).toLocalDate()
        val cacheKey = getCacheKey(scale, date)
        return cumulativeUsageCache[cacheKey]?.data?.apply {
            this.lastConsumption = lastConsumption
        }
    }

    override suspend fun getCumulativeEnergyUsage(
        scale: GraphScale,
        startDate: LocalDate,
        forceCumulativeUsageReload: Boolean
    ): CachedCumulativeUsage {
        // Runs on the IO dispatcher, and the lock is taken inside it.
        return withContext(Dispatchers.IO) {
            val date = dateUtil.toDateTimeAtStartOfDay(startDate)
            val cacheKey = getCacheKey(scale, date.toLocalDate())

            cumulateUsageCacheMutex.withLock {
                val possiblyStaleCachedData = cumulativeUsageCache[cacheKey]

                // Fetches when there is no entry, when it is marked stale, or when the caller
                // forces a reload; otherwise it returns the cached data unchanged.
                if (possiblyStaleCachedData == null || possiblyStaleCachedData.isStale || forceCumulativeUsageReload) {
                    // Reloading the cumulative usage when data is stale (or not already there)
                    val newCumulativeUsage = senseApiClient.getCumulativeEnergyUsage()
                    // Reusing the existing wrapper keeps displayedNumberOfPlotPoints and
                    // lastConsumption, and replaces only cumulativeUsage.
                    val finalValue = if (possiblyStaleCachedData == null) {
                        PossiblyStaleData(CachedCumulativeUsage(cumulativeUsage = newCumulativeUsage))
                    } else {
                        possiblyStaleCachedData.data.cumulativeUsage = newCumulativeUsage
                        possiblyStaleCachedData
                    }
                    // The put also marks the key as most recently used.
                    cumulativeUsageCache.put(cacheKey, finalValue)
                    finalValue.data
                } else {
                    possiblyStaleCachedData.data
                }
            }
        }
    }

    /*
     * If the request is for the current period of the given scale, schedule clearing of the
     * current-period cache entries so they get reloaded later.
     */
    fun scheduleSessionCacheDump(
        graphScale: GraphScale,
        requestCacheKey: String
    ) {
        // The comparison uses the current period's key without a device id, so a key ending in
        // "+id" does not match and arms no timer.
        if (getCacheKey(graphScale, dateUtil.getGraphScaleStartDate(accountManager, graphScale)) != requestCacheKey) return
        // Only one timer is pending at a time, so later fetches do not postpone it; the clear
        // comes ten minutes after the first qualifying fetch.
        if (handler.hasCallbacks(clearSessionCacheRunnable)) return
        handler.postDelayed(clearSessionCacheRunnable, CLEAR_SESSION_CACHE_TIME_10MIN)
    }

    fun clearCache() {
        clearUsageCache()
        clearCarbonCache()
        clearCumulateUsageCache()
    }

    private fun clearCarbonCache() {
        carbonCache.evictAll()
    }

    private fun clearUsageCache() {
        usageCache.evictAll()
    }

    private fun clearCumulateUsageCache() {
        cumulativeUsageCache.evictAll()
    }

    fun clearSessionCache() {
        // Cancelling the pending post first means a direct call also stops the scheduled run. Only
        // current-period usage and carbon keys are removed, and the cumulative cache is kept.
        handler.removeCallbacks(clearSessionCacheRunnable)

        clearUsageSessionCache()
        clearCarbonSessionCache()
    }

    fun clearCarbonSessionCache() {
        for (graphScale in GraphScale.values()) {
            // The current period start is recomputed at clear time, so if the period has rolled
            // over since the fetch, a different key is removed.
            val date = dateUtil.getGraphScaleStartDate(accountManager, graphScale)
            val cacheKey = getCacheKey(graphScale, date)
            carbonCache.remove(cacheKey)
        }
    }

    private fun clearUsageSessionCache() {
        for (graphScale in GraphScale.values()) {
            val date = dateUtil.getGraphScaleStartDate(accountManager, graphScale)
            val cacheKey = getCacheKey(graphScale, date)
            usageCache.remove(cacheKey)
        }
    }

    private fun clearDeviceCache(deviceId: String?) {
        // delete everything that involves this device id from the normal cache
        if (deviceId.isNullOrEmpty()) return
        // Iterates over a snapshot copy so that removing keys does not disturb the loop; any usage
        // key containing the id as a substring is removed.
        val snapshot = usageCache.snapshot()
        for (key in snapshot.keys) {
            if (key.contains(deviceId)) {
                usageCache.remove(key)
            }
        }
    }

    private fun getCacheKey(graphScale: GraphScale, date: LocalDate, deviceId: String? = null): String {
        // For example, a scale named X with a device id d gives "X+<ISO date>+d", and without a
        // device id it gives "X+<ISO date>", the form the carbon and cumulative caches use.
        return "${graphScale.name}+$date" + if (deviceId == null) "" else "+$deviceId"
    }

    // The receiver reacts only to these exact action strings, so any sender must broadcast them
    // verbatim through LocalBroadcastManager.
    companion object {
        private const val ACTION_DELETED_DEVICE = "sense.devicerepository.intent.action.DELETED_DEVICE"
        private const val ACTION_MERGED_DEVICE = "sense.devicerepository.intent.action.MERGED_DEVICE"
        private const val ACTION_DELETED_INTEGRATION = "sense.devicerepository.intent.action.DELETED_INTEGRATION"
        private const val ACTION_SELL_BACK_RATE_UPDATED = "sense.settings.intent.action.SELL_BACK_RATE_UPDATED"
        private const val ACTION_POSTAL_CODE_UPDATED = "sense.settings.intent.action.POSTAL_CODE_UPDATED"
        private const val ACTION_RATE_ZONES_UPDATED = "sense.settings.intent.action.RATE_ZONES_UPDATED"
        private const val ACTION_BILLING_CYCLE_UPDATED = "sense.settings.intent.action.BILLING_CYCLE_UPDATED"
        private const val EXTRA_VIRTUAL_DEVICE_ID = "sense.intent.extra.VIRTUAL_DEVICE_ID"
    }

}
