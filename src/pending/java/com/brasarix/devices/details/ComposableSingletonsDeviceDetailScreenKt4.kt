package com.brasarix.devices.details

import androidx.compose.runtime.Composable

import com.brasarix.devices.components.MutableSenseDeviceToggleState
import com.brasarix.devices.components.LocalSenseDeviceToggleInitialStateMap

// Preview content: seeds the toggle state of the preview device, then shows the screen with no-op callbacks.
@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt4 {
    @Composable
    operator fun invoke() {
        // Written before DeviceDetailScreen runs, so the "device-0" entry already exists when the
        // screen composes; the write repeats on every recomposition.
        LocalSenseDeviceToggleInitialStateMap.current["device-0"] =
            MutableSenseDeviceToggleState(
                true,
                true
            )
        // Arguments are positional, so each singleton must stay in the slot whose function type it
        // matches; the numbered ones all do nothing.
        DeviceDetailScreen(
            previewState,
            ComposableSingletonsDeviceDetailScreenKt4_1,
            ComposableSingletonsDeviceDetailScreenKt4_2,
            ComposableSingletonsDeviceDetailScreenKt4_3,
            ComposableSingletonsDeviceDetailScreenKt4_4,
            ComposableSingletonsDeviceDetailScreenKt4_5,
            ComposableSingletonsDeviceDetailScreenKt.lambda1,
            ComposableSingletonsDeviceDetailScreenKt.lambda2,
            ComposableSingletonsDeviceDetailScreenKt4_6,
            ComposableSingletonsDeviceDetailScreenKt4_7,
            ComposableSingletonsDeviceDetailScreenKt4_8,
            ComposableSingletonsDeviceDetailScreenKt4_9,
            ComposableSingletonsDeviceDetailScreenKt4_10,
            ComposableSingletonsDeviceDetailScreenKt4_11,
            ComposableSingletonsDeviceDetailScreenKt4_12,
            ComposableSingletonsDeviceDetailScreenKt4_13,
            ComposableSingletonsDeviceDetailScreenKt4_14,
            ComposableSingletonsDeviceDetailScreenKt4_15,
            ComposableSingletonsDeviceDetailScreenKt4_16,
            ComposableSingletonsDeviceDetailScreenKt4_17,
            ComposableSingletonsDeviceDetailScreenKt4_18,
            ComposableSingletonsDeviceDetailScreenKt4_19,
            ComposableSingletonsDeviceDetailScreenKt.lambda3,
            ComposableSingletonsDeviceDetailScreenKt4_20,
            ComposableSingletonsDeviceDetailScreenKt4_21,
            ComposableSingletonsDeviceDetailScreenKt4_22,
            ComposableSingletonsDeviceDetailScreenKt4_23,
            ComposableSingletonsDeviceDetailScreenKt4_24,
            ComposableSingletonsDeviceDetailScreenKt4_25
        )
    }
}
