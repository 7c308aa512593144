/*
 * Serves energy-source breakdowns per graph scale and day through a 32-entry in-memory cache in
 * front of the API client. getEnergySourcesData builds a key from the scale and day, returns a
 * cached result when one is present, and otherwise fetches, stores and returns the result. The
 * cache is shared state that is emptied from several places: local broadcasts about device
 * deletion or rate and billing changes, locale change emissions, and logout, reset or
 * factory-reset session events. clearSessionCache drops only the entries for each scale's current
 * start date and keeps the rest.
 */
package com.brasarix.androidclient.repositories

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.LruCache

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.brasarix.account.AccountManager
import com.brasarix.androidclient.util.ext.getGraphScaleStartDate
import com.brasarix.date.DateUtil
import com.brasarix.models.EnergySources
import com.brasarix.models.GraphScale
import com.brasarix.network.SenseApiClient
import com.brasarix.network.SessionManager

import dagger.hilt.android.qualifiers.ApplicationContext

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EnergySourcesRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val accountManager: AccountManager,
    private val senseApiClient: SenseApiClient,
    private val dateUtil: DateUtil,
    private val localeManager: LocaleManager
): EnergySourcesRepositoryInterface {

    // region Cache (Local Variables)

    private val cache = LruCache<String, EnergySources>(32)

    // endregion

    // region Updates Receiver (Init Block)

    private val updatesReceiver = object : BroadcastReceiver() {
        // Any of the registered actions wipes every cached scale and date, not just the affected
        // ones.
        override fun onReceive(context: Context, intent: Intent) {
            clearCache()
        }
    }

    init {
        val filter = IntentFilter().apply {
            addAction("sense.devicerepository.intent.action.DELETED_DEVICE")
            addAction("sense.settings.intent.action.SELL_BACK_RATE_UPDATED")
            addAction("sense.settings.intent.action.RATE_ZONES_UPDATED")
            addAction("sense.settings.intent.action.BILLING_CYCLE_UPDATED")
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(updatesReceiver, filter)

        // Both collectors run on the IO dispatcher for as long as their flows stay active, so a
        // clear can happen while a lookup is in progress.
        CoroutineScope(Dispatchers.IO).apply {
            launch {
                localeManager.localeChangedFlow.collect {
                    clearCache()
                }
            }

            // Only these three session events clear the cache; any other event is ignored.
            launch {
                accountManager.events.collect { event ->
                    if (event == SessionManager.Event.UserLoggedOut ||
                        event == SessionManager.Event.ResetData ||
                        event == SessionManager.Event.FactoryReset) {
                        clearCache()
                    }
                }
            }
        }
    }

    // endregion

    // region EnergySourcesRepositoryInterface

    override suspend fun getEnergySourcesData(scale: GraphScale, startDate: LocalDate): EnergySources {
        // The key uses the day of this start-of-day value, so every call for the same scale and
        // day shares one entry.
        val endDate = dateUtil.toDateTimeAtStartOfDay(startDate)
        val cacheEndDate = endDate.toLocalDate()
        val cacheKey = getCacheKey(scale, cacheEndDate)
        // A hit returns at once and skips the network.
        cache.get(cacheKey)?.let { return it }

        // Cache miss, go get the data
        val startTime = DateUtil.convertDateTimeToIso8601String(endDate)
        // If this call throws, nothing is put in the cache and the next call tries again.
        val energySources = senseApiClient.getEnergySources(scale, startTime)
        cache.put(cacheKey, energySources)
        return energySources
    }

    // endregion

    // region Public Methods

    internal fun clearCache() {
        cache.evictAll()
    }

    /**
     * Entries for other dates survive; only each scale's current start date, as computed for the
     * account, is removed.
     */
    fun clearSessionCache() {
        // get todays date for each graph scale
        for (scale in GraphScale.values()) {
            val cacheKey = getCacheKey(scale, dateUtil.getGraphScaleStartDate(accountManager, scale))
            cache.remove(cacheKey)
        }
    }

    // endregion

    // region Private Methods

    private fun getCacheKey(scale: GraphScale, date: LocalDate): String {
        // The key is the enum name, a plus sign and the ISO yyyy-MM-dd text of the date.
        return scale.name + "+" + date
    }

    // endregion
}
