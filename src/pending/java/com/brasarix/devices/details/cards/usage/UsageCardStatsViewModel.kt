package com.brasarix.devices.details.cards.usage

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brasarix.date.DateUtil
import com.brasarix.devices.DeviceControlRepository
import com.brasarix.models.EnergyDetails
import com.brasarix.models.HistoryOverview
import com.brasarix.models.ProductionConsumption
import com.brasarix.strings.R
import com.brasarix.strings.SenseStrings
import com.brasarix.strings.util.CompoundStringResParams
import com.brasarix.strings.util.FormatUtil
import com.brasarix.strings.util.RawStringRes
import com.brasarix.strings.util.StringResParams
import com.brasarix.strings.util.StringResource
import com.brasarix.utils.MonitorManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.uniflow.android.AndroidDataFlow

class UsageCardStatsViewModel @AssistedInject constructor(
    @Assisted private val deviceId: String,
    private val deviceControlRepository: DeviceControlRepository,
    private val monitorManager: MonitorManager,
    private val formatUtil: FormatUtil,
    private val senseStrings: SenseStrings,
    private val dateUtil: DateUtil
) : AndroidDataFlow(UsageCardStatState(emptyList())) {

    fun updateStats(historyOverview: HistoryOverview?) = actionOn<UsageCardStatState> { state ->
        val device = deviceControlRepository.getDevice(deviceId) ?: return@actionOn
        // Null when the overview is null or has no entry for this device; every row below then
        // falls back to zero rather than being dropped.
        val consumerDeviceStats = historyOverview?.consumption?.devices?.firstOrNull { it.id == deviceId }
        // Solar devices show whole-home production, usage and grid flows from the overview, not
        // per-device stats.
        val list = if (device.isSolar) {
            buildList {
                add(
                    UsageCardStatRow(
                        StringResParams(R.string.production),
                        stat = formatString(historyOverview?.production)
                    )
                )
                add(
                    UsageCardStatRow(
                        StringResParams(R.string.usage),
                        stat = formatString(historyOverview?.consumption)
                    )
                )
                add(
                    UsageCardStatRow(
                        StringResParams(R.string.to_grid),
                        stat = formatString(historyOverview?.toGrid, historyOverview?.toGridCost)
                    )
                )
                add(
                    UsageCardStatRow(
                        StringResParams(R.string.from_grid),
                        stat = formatString(historyOverview?.fromGrid, historyOverview?.fromGridCost)
                    )
                )
                // With a battery configured, the solar split to battery and home replaces the
                // solar-powered percent and net rows.
                if (monitorManager.isEnergySourcesBatteryConfigured()) {
                    add(
                        UsageCardStatRow(
                            StringResParams(R.string.to_battery),
                            stat = formatString(historyOverview?.solarToBattery)
                        )
                    )
                    add(
                        UsageCardStatRow(
                            StringResParams(R.string.to_home),
                            stat = formatString(historyOverview?.solarToHome)
                        )
                    )
                } else {
                    add(
                        UsageCardStatRow(
                            StringResParams(R.string.powered_by_solar),
                            StringResParams(R.string.independent_from_the_grid),
                            stat = senseStrings.percentFormatStringResource(
                                historyOverview?.solarPowered ?: 0
                            )
                        )
                    )
                    add(
                        UsageCardStatRow(
                            StringResParams(R.string.net),
                            StringResParams(R.string.total_production_vs_usage),
                            stat = senseStrings.kWhPercentFormatStringResource(
                                historyOverview?.netProduction ?: 0.0,
                                historyOverview?.productionPct ?: 0
                            )
                        )
                    )
                }
            }
        } else {
            listOf(
                UsageCardStatRow(
                    StringResParams(R.string.total_usage),
                    stat = StringResParams(
                        R.string.kwh_str,
                        consumerDeviceStats?.totalUsageFromHistory?.let { formatUtil.decimal(it) } ?: "0"
                    )
                ),
                if (monitorManager.billingIsEnabled) {
                    UsageCardStatRow(
                        StringResParams(R.string.total_est_cost),
                        stat = formatUtil.costStringResource(consumerDeviceStats?.totalCost ?: 0)
                    )
                } else {
                    // A null placeholder keeps the billing row's position in the list;
                    // filterNotNull below removes it when billing is disabled.
                    null
                },
                *if (device.isAlwaysOn || device.isUnknown) {
                    arrayOf(
                        UsageCardStatRow(
                            StringResParams(R.string.percent_of_total),
                            stat = senseStrings.percentFormatStringResource(
                                consumerDeviceStats?.percentUsage ?: 0.0,
                                showOneDecimalPlace = true
                            )
                        )
                    )
                } else if (device.isRealtimeDevice) {
                    arrayOf(
                        UsageCardStatRow(
                            StringResParams(R.string.times_on),
                            stat = senseStrings.xTimesStringResource(consumerDeviceStats?.totalRuns ?: 0)
                        ),
                        UsageCardStatRow(
                            StringResParams(R.string.total_time),
                            stat = DurationStringResParam(
                                dateUtil,
                                consumerDeviceStats?.totalTime?.toLong() ?: 0L,
                                2
                            )
                        )
                    )
                } else {
                    emptyArray()
                }
            ).filterNotNull()
        }
        // The whole row list is replaced on each update; rows are never merged.
        setState(state.copy(list))
    }

    /**
     * Formatting is deferred until a Context is available, so the row keeps the raw seconds and
     * the formatter.
     */
    data class DurationStringResParam(
        val dateUtil: DateUtil,
        val seconds: Long,
        val precisionLevel: Int
    ) : StringResource {
        override fun getString(context: Context): String =
            dateUtil.getDurationString(context, seconds, precisionLevel)

        /**
         * requireContext throws if the fragment is not attached when this is resolved.
         */
        override fun getString(fragment: Fragment): String =
            dateUtil.getDurationString(fragment.requireContext(), seconds, precisionLevel)
    }

    fun formatString(energyDetails: EnergyDetails?): StringResource =
        formatString(energyDetails?.kwh, energyDetails?.cost)

    fun formatString(productionConsumption: ProductionConsumption?): StringResource =
        formatString(productionConsumption?.total, productionConsumption?.totalCost)

    /**
     * Missing values format as zero: with billing on, (null, null) becomes kWh_cost_format filled
     * with decimal(0) and the zero cost resource; with billing off, kwh_str with decimal(0).
     */
    private fun formatString(kwh: Number?, cost: Number?): StringResource {
        val kwhStr = formatUtil.decimal(kwh ?: 0)
        return if (monitorManager.billingIsEnabled) {
            CompoundStringResParams(
                R.string.kWh_cost_format,
                listOf(
                    RawStringRes(kwhStr),
                    formatUtil.costStringResource(cost ?: 0)
                )
            )
        } else {
            StringResParams(R.string.kwh_str, kwhStr)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(deviceId: String): UsageCardStatsViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            deviceId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored; this factory always builds this ViewModel for the bound
                // deviceId, so the cast only holds when this class is requested.
                return assistedFactory.create(deviceId) as T
            }
        }
    }
}
