package com.brasarix.androidclient.ui.now.peak

import androidx.compose.runtime.Composable
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.strings.util.RawStringRes
import java.time.ZonedDateTime
import com.brasarix.drawables.R as DrawablesR

// Preview content: a peak alert with sample devices
internal val peakAlertPreviewContent: @Composable () -> Unit = {
    PeakAlertScreen(
        PeakAlertViewModel.PeakAlertState(
            169.275,
            423.8,
            ZonedDateTime.now().minusMinutes(10L),
            ZonedDateTime.now(),
            146.725,
            346.0,
            listOf(
                PeakAlertViewModel.PeakDevice(
                    RawDrawableRes(DrawablesR.drawable.device_icons_home_color),
                    RawStringRes("Other"),
                    361.0
                ),
                PeakAlertViewModel.PeakDevice(
                    RawDrawableRes(DrawablesR.drawable.device_icons_fan_color),
                    RawStringRes("Fan"),
                    49.0
                ),
                PeakAlertViewModel.PeakDevice(
                    RawDrawableRes(DrawablesR.drawable.device_icons_alwayson_color),
                    RawStringRes("Always On"),
                    8.0
                ),
                PeakAlertViewModel.PeakDevice(
                    RawDrawableRes(DrawablesR.drawable.device_icons_plug_color),
                    RawStringRes("Smart Plug with a really long name that is long"),
                    6.0
                )
            )
        ),
        {},
        {},
        {}
    )
}

// Preview content: the loading state
internal val peakAlertLoadingPreviewContent: @Composable () -> Unit = {
    PeakAlertScreen(
        PeakAlertViewModel.LoadingState,
        {},
        {},
        {}
    )
}
