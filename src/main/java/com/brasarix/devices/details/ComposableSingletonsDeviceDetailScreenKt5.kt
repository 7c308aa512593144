package com.brasarix.devices.details

import androidx.compose.runtime.Composable

import com.brasarix.devices.details.cards.usage.UsageGraphPreview

@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt5 {
    @Composable
    operator fun invoke(it: String) {
        // UsageGraphPreview takes no arguments, so the string never changes what is shown.
        UsageGraphPreview()
    }
}
