/*
 * The composable reads the map provided through LocalSenseDeviceToggleInitialStateMap for the
 * current composition and stores a state under the key "device-0" before calling
 * DeviceDetailScreen. Because the write comes first, the entry is already in the map when the
 * screen composes. previewState supplies the screen's state, and every later argument is a
 * callback or composable slot.
 */
package com.brasarix.devices.details

import androidx.compose.runtime.Composable

import com.brasarix.devices.components.MutableSenseDeviceToggleState
import com.brasarix.devices.components.LocalSenseDeviceToggleInitialStateMap

// Preview content: seeds the toggle state of the preview device, then shows the screen with no-op callbacks.
internal object DeviceDetailToggleSeededPreviewContent {
    /**
     * Runs on each composition, so each run overwrites the entry with a newly built state instead
     * of keeping the previous one.
     */
    @Composable
    operator fun invoke() {
        // Both constructor flags are true. The write goes into the map provided to the current
        // composition, so only content under that provider can see it.
        LocalSenseDeviceToggleInitialStateMap.current["device-0"] =
            MutableSenseDeviceToggleState(
                true,
                true
            )
        // Arguments are positional, so each singleton must stay in the slot whose function type it
        // matches; the DeviceDetailPreview ones all do nothing.
        DeviceDetailScreen(
            previewState,
            DeviceDetailPreviewNavigateBack,
            DeviceDetailPreviewSettingsClick,
            DeviceDetailPreviewViewFirmwareUpdateClick,
            DeviceDetailPreviewElectricityInfoClick,
            DeviceDetailPreviewStatsClick,
            ComposableSingletonsDeviceDetailScreenKt.lambda1,
            ComposableSingletonsDeviceDetailScreenKt.lambda2,
            DeviceDetailPreviewEnableNetworkDetection,
            DeviceDetailPreviewDismissNdiCard,
            DeviceDetailPreviewUsageCardClick,
            DeviceDetailPreviewPowerMeterClick,
            DeviceDetailPreviewTimelineClick,
            DeviceDetailPreviewRelayHistoryClick,
            DeviceDetailPreviewAlwaysOnDeviceClick,
            DeviceDetailPreviewMoreAlwaysOnDevicesClick,
            DeviceDetailPreviewAddAlwaysOnClick,
            DeviceDetailPreviewDismissCommunityNamesCard,
            DeviceDetailPreviewCommunityNameNameItClick,
            DeviceDetailPreviewCommunityNameSelected,
            DeviceDetailPreviewDismissSupersedeCard,
            DeviceDetailPreviewSupersedeTellSenseClick,
            ComposableSingletonsDeviceDetailScreenKt.lambda3,
            DeviceDetailPreviewDismissPartnerDetailsCard,
            DeviceDetailPreviewPartnerImageClick,
            DeviceDetailPreviewPartnerLinkClick,
            DeviceDetailPreviewNavigateToLearnUrl,
            DeviceDetailPreviewNavigateToStats,
            DeviceDetailPreviewNavigateToHomeDetails
        )
    }
}
