package com.brasarix.devices.details

import androidx.compose.runtime.Composable

import com.brasarix.devices.details.cards.usage.UsageGraphPreview

internal object DeviceDetailPreviewUsageGraph {
    @Composable
    operator fun invoke(deviceId: String) {
        // UsageGraphPreview takes no arguments, so the device id never changes what is shown.
        UsageGraphPreview()
    }
}
