/*
 * Builds the screen state once device details have loaded, as a reducer applied to the previous
 * state. Values captured at construction become card states: the device summary comes from the
 * view model, top stats come from base usage, and the optional cards are gated by cardsToShow. The
 * timeline and relay history cards start loading with no items, for their own loaded reducers to
 * fill later. The copy clears isLoading and sets every card field, so cards missing from
 * cardsToShow become null.
 */
package com.brasarix.androidclient.ui.devices.detail

import com.brasarix.devices.details.CardType
import com.brasarix.devices.details.DeviceDetailState
import com.brasarix.devices.details.cards.AlwaysOnStatsState
import com.brasarix.devices.details.cards.TimelineCardState
import com.brasarix.devices.details.cards.TopStatsState
import com.brasarix.models.BaseDeviceUsage
import com.brasarix.models.Device
import com.brasarix.models.DeviceDetails
import com.brasarix.models.MonitorAttributes
import com.brasarix.models.state.AlwaysOnState
import com.brasarix.models.toPartnerContentState
import com.brasarix.models.toSolarStatsState

internal class LoadDataLoadedState(
    private val newDeviceDetails: DeviceDetails,
    private val device: Device,
    private val monitorAttributes: MonitorAttributes?,
    private val baseDeviceUsage: BaseDeviceUsage?,
    private val cardsToShow: Set<CardType>,
    private val alwaysOnState: AlwaysOnState?,
    private val viewModel: DeviceDetailViewModel
) : (DeviceDetailState) -> DeviceDetailState {

    override fun invoke(state: DeviceDetailState): DeviceDetailState {
        // The with block brings the view model's member extension toDeviceItemDetails into scope;
        // null monitor attributes pass a null postal code and home size.
        val newDeviceItemDetails = with(viewModel) { newDeviceDetails.toDeviceItemDetails(
            device = device,
            postalCode = monitorAttributes?.postalCode,
            homeSize = monitorAttributes?.homeSize
        ) }
        // Top stats are always built; when baseDeviceUsage is null, all three values are null.
        val topStatsState = TopStatsState(
            costCents = baseDeviceUsage?.yearlyCost,
            yearlyCostText = baseDeviceUsage?.yearlyText,
            avgWatts = baseDeviceUsage?.avgWatts
        )
        // These values come from the loaded details' own usage, not from baseDeviceUsage, so they
        // can differ from the top stats.
        val alwaysOnStatsState = if (CardType.AlwaysOnDeviceStats in cardsToShow) {
            AlwaysOnStatsState(
                costCents = newDeviceDetails.usage?.yearlyCost,
                kwhPerYear = newDeviceDetails.usage?.yearlyKWH,
                percentMonthlyUsage = newDeviceDetails.usage?.avgMonthlyPct
            )
        } else {
            null
        }
        val timelineCardState = if (CardType.DeviceTimeline in cardsToShow) {
            TimelineCardState(
                isLoading = true,
                items = listOf()
            )
        } else {
            null
        }
        val relayHistoryState = if (CardType.RelayHistory in cardsToShow) {
            TimelineCardState(
                isLoading = true,
                items = listOf()
            )
        } else {
            null
        }
        // Partner content comes from the account manager, not from the loaded details; null
        // content leaves that card null.
        val partnerContent = viewModel.accountManager.partnerContent?.let { content ->
            content.toPartnerContentState()
        }
        // Solar stats exist only when the details carry solar production.
        val solarStatsState = newDeviceDetails.solarProduction?.toSolarStatsState(
            isBatteryConfigured = viewModel.accountManager.energySourcesBatteryConfigured()
        )
        return state.copy(
            isLoading = false,
            deviceItemDetails = newDeviceItemDetails,
            cardsToShow = cardsToShow,
            topStatsState = topStatsState,
            timelineCardState = timelineCardState,
            relayHistoryState = relayHistoryState,
            partnerContentState = partnerContent,
            solarStatsState = solarStatsState,
            alwaysOnState = alwaysOnState,
            alwaysOnStatsState = alwaysOnStatsState
        )
    }
}
