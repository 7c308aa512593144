/*
 * Supplies a fixed set of WattCheckResultState samples that Compose tooling passes one by one into
 * a previewed composable, producing one render per value. All six samples share the same
 * wattDotFadeRings and differ in wattage, icon, device name, fluorescent flag, cost variants,
 * error screen and support cards. They cover successful socket and lightbulb readings, one reading
 * without cost variants, and two failure screens. No state survives between reads, since every
 * read of values builds fresh objects.
 */
package com.brasarix.wattcheck

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.strings.util.RawStringRes
import com.brasarix.wattcheck.components.cost.createCostVariantsPreview
import com.brasarix.wattcheck.uimodels.MoreAboutLightsDeviceCard
import com.brasarix.wattcheck.uimodels.WattCheckFailedErrorScreen
import com.brasarix.wattcheck.uimodels.WattCheckResultState
import com.brasarix.wattcheck.uimodels.wattDotFadeRings

/**
 * Compose tooling creates this provider by reflection, so it must keep its no-argument
 * constructor.
 */
internal class WattCheckResultStatePreviewParameterProvider : PreviewParameterProvider<WattCheckResultState> {
    /**
     * The getter builds a new sequence on each access. The three unnamed arguments after
     * costVariants bind by position. Kotlin accepts that only while the named arguments before
     * them sit in their declared positions, so reordering WattCheckResultState's parameters would
     * reassign these values or stop compilation. The two 240 W samples differ only in
     * costVariants, to show the result with and without cost figures. The two error samples null
     * out deviceWattage and costVariants and use white rather than colour icons.
     */
    override val values: Sequence<WattCheckResultState>
        get() = sequenceOf(
            WattCheckResultState(
                wattDotFadeRings = wattDotFadeRings,
                deviceWattage = 240.0,
                drawable = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_socket_color),
                deviceName = null,
                isFluorescent = false,
                costVariants = createCostVariantsPreview(null),
                null,
                false,
                null,
                errorScreen = null,
                supportDeviceCards = emptyList(),
            ),
            WattCheckResultState(
                wattDotFadeRings = wattDotFadeRings,
                deviceWattage = 240.0,
                drawable = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_socket_color),
                deviceName = null,
                isFluorescent = false,
                costVariants = null,
                null,
                false,
                null,
                errorScreen = null,
                supportDeviceCards = emptyList(),
            ),
            WattCheckResultState(
                wattDotFadeRings = wattDotFadeRings,
                deviceWattage = 27.0,
                drawable = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_lightbulb_color),
                deviceName = RawStringRes("Lightbulb"),
                isFluorescent = false,
                costVariants = createCostVariantsPreview(null),
                null,
                true,
                null,
                errorScreen = null,
                supportDeviceCards = listOf(MoreAboutLightsDeviceCard),
            ),
            WattCheckResultState(
                wattDotFadeRings = wattDotFadeRings,
                deviceWattage = 20.0,
                drawable = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_lightbulb_color),
                deviceName = RawStringRes("Lightbulb"),
                isFluorescent = true,
                costVariants = createCostVariantsPreview(null),
                null,
                true,
                null,
                errorScreen = null,
                supportDeviceCards = listOf(MoreAboutLightsDeviceCard),
            ),
            WattCheckResultState(
                wattDotFadeRings = wattDotFadeRings,
                deviceWattage = null,
                drawable = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_socket_white),
                deviceName = null,
                isFluorescent = false,
                costVariants = null,
                null,
                false,
                null,
                errorScreen = WattCheckFailedErrorScreen.FailureToMeasure,
                supportDeviceCards = emptyList(),
            ),
            WattCheckResultState(
                wattDotFadeRings = wattDotFadeRings,
                deviceWattage = null,
                drawable = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_lightbulb_white),
                deviceName = RawStringRes("Lightbulb"),
                isFluorescent = false,
                costVariants = null,
                null,
                false,
                null,
                errorScreen = WattCheckFailedErrorScreen.TooSmall,
                supportDeviceCards = listOf(MoreAboutLightsDeviceCard)
            )
        )
}
