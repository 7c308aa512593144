/*
 * Caches history overviews by scale, date and optional device id, and fetches missing ones from
 * the API asynchronously. getHistoryOverview either returns a cached value at once, or returns
 * null and later hands the fetched result to the listener after storing it in the cache. The whole
 * cache is cleared on logout, data reset and factory reset through the account manager listener.
 * It is also cleared on local broadcasts about device, integration, rate and billing changes.
 * Requesting a different device id first drops today's day entry for the previous device.
 */
package com.brasarix.androidclient.repositories

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.collection.LruCache
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.model.HistoryOverview
import com.brasarix.androidclient.model.TrendScale
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.util.DateUtil
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient

import java.lang.ref.WeakReference
import java.util.Date

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
object TrendRepository {

    interface HistoryOverviewListener {
        fun onHistoryOverviewAvailable(historyOverview: HistoryOverview)
        fun onError()
    }

    /**
     * Device id of the most recent request: checkCacheForDevice compares against it, and the clear
     * methods use it to build their keys.
     */
    private var deviceId: String? = null

    private val accountManagerListener: AccountManagerListenerImpl by lazy {
        AccountManagerListenerImpl()
    }

    /**
     * Holds at most 32 overviews; beyond that, LruCache evicts the least recently used entry.
     */
    private val historyOverviewCache: LruCache<String, HistoryOverview> = LruCache(32)

    private val updatesReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "sense.devicerepository.intent.action.DELETED_DEVICE" -> {
                    val stringExtra = intent.getStringExtra("sense.intent.extra.VIRTUAL_DEVICE_ID")
                    // The cache is cleared only when the broadcast names a device id; a null or
                    // empty extra leaves it untouched.
                    if (!stringExtra.isNullOrEmpty()) clearCache()
                }
                "sense.devicerepository.intent.action.MERGED_DEVICE",
                "sense.devicerepository.intent.action.DELETED_INTEGRATION",
                "sense.settings.intent.action.SELL_BACK_RATE_UPDATED",
                "sense.settings.intent.action.RATE_ZONES_UPDATED",
                "sense.settings.intent.action.ACTION_COST_UPDATED",
                "sense.settings.intent.action.BILLING_CYCLE_UPDATED" -> clearCache()
            }
        }
    }

    /**
     * A Kotlin object initialises on first access, so the listener and receiver are registered the
     * first time TrendRepository is used.
     */
    init {
        AccountManager.addListener(accountManagerListener)
        LocalBroadcastManager.getInstance(SenseApp.getAppContext())
            .registerReceiver(updatesReceiver, IntentFilter().apply {
                addAction("sense.devicerepository.intent.action.MERGED_DEVICE")
                addAction("sense.devicerepository.intent.action.DELETED_DEVICE")
                addAction("sense.devicerepository.intent.action.DELETED_INTEGRATION")
                addAction("sense.settings.intent.action.SELL_BACK_RATE_UPDATED")
                addAction("sense.settings.intent.action.RATE_ZONES_UPDATED")
                addAction("sense.settings.intent.action.ACTION_COST_UPDATED")
                addAction("sense.settings.intent.action.BILLING_CYCLE_UPDATED")
            })
    }

    /**
     * Detaches only the broadcast receiver; the account manager listener and the cached entries
     * are left as they are.
     */
    fun clearInstance() {
        LocalBroadcastManager.getInstance(SenseApp.getAppContext())
            .unregisterReceiver(updatesReceiver)
    }

    fun getHistoryOverview(
        deviceId: String? = null,
        scale: TrendScale,
        date: Date,
        listener: HistoryOverviewListener
    ): HistoryOverview? {
        // This must run before the key is built, so that a device switch removes the old device's
        // today entry, keyed with the old id.
        checkCacheForDevice(deviceId)
        val cacheKey = getCacheKey(scale, date, deviceId)
        val cachedResult = historyOverviewCache[cacheKey]
        return if (cachedResult != null) {
            cachedResult
        } else {
            val weakThis = WeakReference(this)
            SenseApiClient.getHistoryOverview(deviceId, scale, date, object :
                SenseCoreApiClient.Listener<HistoryOverview?> {
                override fun onSuccess(result: HistoryOverview?) {
                    // A null body is treated as a failure, so the listener receives onError
                    // instead of a success.
                    if (result != null && weakThis.get() != null)
                        weakThis.get()!!.handleHistoryOverviewSuccess(listener, cacheKey, result)
                    else
                        onError(null)
                }

                override fun onError(error: SenseError?) {
                    weakThis.get()?.handleHistoryOverviewError(listener)
                }
            })
            // Null tells the caller the data is pending and will arrive through the listener.
            null
        }
    }

    fun clearCache() {
        Timber.d("clearing cache")
        historyOverviewCache.evictAll()
    }

    fun clearTodayCache() {
        // The key uses the stored device id, so only today's entry for the last requested device
        // is removed.
        val key = getCacheKey(TrendScale.DAY, DateTime().withTimeAtStartOfDay().toDate(), deviceId)
        Timber.d("Removing %s from the cache", key)
        historyOverviewCache.remove(key)
    }

    fun clearCurrent() {
        clearTodayCache()
        // The week entry is keyed by Monday of the current ISO week at midnight; for example, on a
        // Sunday this is six days back.
        historyOverviewCache.remove(
            getCacheKey(
                TrendScale.WEEK,
                DateTime().withTimeAtStartOfDay().withDayOfWeek(DateTimeConstants.MONDAY).toDate(),
                deviceId
            )
        )
        // The year entry is keyed by January 1st of the current year at midnight.
        historyOverviewCache.remove(
            getCacheKey(
                TrendScale.YEAR,
                DateTime().withTimeAtStartOfDay().withDayOfYear(1).toDate(),
                deviceId
            )
        )
    }

    @Suppress("MemberVisibilityCanBePrivate")
    internal fun handleHistoryOverviewSuccess(
        listener: HistoryOverviewListener,
        cacheKey: String,
        historyOverview: HistoryOverview
    ) {
        // Storing before notifying means a listener that calls getHistoryOverview again at once
        // gets the cached value.
        historyOverviewCache.put(cacheKey, historyOverview)
        listener.onHistoryOverviewAvailable(historyOverview)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    internal fun handleHistoryOverviewError(listener: HistoryOverviewListener) {
        listener.onError()
    }

    private fun checkCacheForDevice(deviceId: String?) {
        if (!isCurrentDevice(deviceId)) {
            clearTodayCache()
            this.deviceId = deviceId
        }
    }

    private fun isCurrentDevice(deviceId: String?) = this.deviceId == deviceId

    /**
     * Builds keys such as "WEEK+<date string>+abc" for device abc; with a null device, the suffix
     * is omitted and the key is "WEEK+<date string>".
     */
    private fun getCacheKey(scale: TrendScale, date: Date, deviceId: String? = null) =
        "${scale.name}" + "+" + "${DateUtil.getDateString(date)}" + if (deviceId == null) "" else "+" + deviceId

    /**
     * Each callback first keeps the default behaviour through super, then empties the whole cache.
     */
    internal class AccountManagerListenerImpl : DefaultAccountManagerListenerImpl() {
        override fun onUserLoggedOut() {
            super.onUserLoggedOut()
            clearCache()
        }

        override fun onResetData() {
            super.onResetData()
            clearCache()
        }

        override fun onFactoryReset() {
            super.onFactoryReset()
            clearCache()
        }
    }
}
