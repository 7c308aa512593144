/*
 * Defines three one-shot vibration waveforms and maps a WattCheckResults response onto the
 * WattCheckResultState UI model. The response status picks the error screen. Whether there is an
 * error screen decides the shown wattage. The wattage then picks the dot animation and the icon
 * variant. Cards come only from the device type.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck

import android.os.VibrationEffect

import com.brasarix.drawables.viewmodel.DeviceIconRes
import com.brasarix.drawables.viewmodel.toWhiteDevice
import com.brasarix.models.bridgelink.WattCheckResponseStatus
import com.brasarix.models.bridgelink.WattCheckResults
import com.brasarix.strings.util.StringResource
import com.brasarix.wattcheck.uimodels.DeviceSpecificCard
import com.brasarix.wattcheck.uimodels.MoreAboutLightsDeviceCard
import com.brasarix.wattcheck.uimodels.WattCheckFailedErrorScreen
import com.brasarix.wattcheck.uimodels.WattCheckResultState
import com.brasarix.wattcheck.uimodels.WattCheckableDeviceType
import com.brasarix.wattcheck.uimodels.WattDotState
import com.brasarix.wattcheck.uimodels.wattDotAppearState
import com.brasarix.wattcheck.uimodels.wattDotEndAnimation

/**
 * This is the base timing unit. Each waveform starts with one 50 ms segment at amplitude 0 before
 * any pulse, and a repeat index of -1 plays it once.
 */
private const val hapticSoundDelayMilli = 50L
/**
 * 50 ms off, then a 10 ms pulse at full amplitude 255.
 */
val heavyVibration: VibrationEffect =
    VibrationEffect.createWaveform(
        longArrayOf(
            hapticSoundDelayMilli,
            hapticSoundDelayMilli / 5,
        ),
        intArrayOf(0, 255),
        -1,
    )
/**
 * Same timing as heavyVibration, but the pulse amplitude is 3 * 255 / 5 = 153 after integer
 * division.
 */
val mediumVibration: VibrationEffect =
    VibrationEffect.createWaveform(
        longArrayOf(
            hapticSoundDelayMilli,
            hapticSoundDelayMilli / 5,
        ),
        intArrayOf(0, 3 * 255 / 5),
        -1,
    )
/**
 * Two full-strength pulses: 50 ms off, 20 ms on, 30 ms off, 20 ms on (2*50/5 = 20, 3*50/5 = 30).
 */
val doubleTapVibration: VibrationEffect =
    VibrationEffect.createWaveform(
        longArrayOf(
            hapticSoundDelayMilli,
            2 * hapticSoundDelayMilli / 5,
            3 * hapticSoundDelayMilli / 5,
            2 * hapticSoundDelayMilli / 5,
        ),
        intArrayOf(0, 255, 0, 255),
        -1,
    )

internal fun WattCheckResults.toWattCheckResultState(
    wattCheckableDeviceType: WattCheckableDeviceType,
): WattCheckResultState {
    val opportunities = this
    // Noisy maps to no error screen like Success, so its wattage is still shown; it differs only
    // through showLessThanSymbol.
    val screen = opportunities.status.run {
        // This when is exhaustive over the status, so a new status must be mapped here.
        when (this) {
            WattCheckResponseStatus.Success -> null
            WattCheckResponseStatus.TooSmall -> WattCheckFailedErrorScreen.TooSmall
            WattCheckResponseStatus.Failed -> WattCheckFailedErrorScreen.FailureToMeasure
            WattCheckResponseStatus.Noisy -> null
            WattCheckResponseStatus.Error -> WattCheckFailedErrorScreen.FailureToMeasure
        }
    }
    // A wattage is only shown when the check produced no error screen
    val wattage: Double? = if (screen == null) {
        opportunities.wattage
    } else {
        null
    }
    // A null wattage selects the end animation. This covers every error status, and also Success
    // or Noisy when the response itself carries no wattage.
    val animationState: WattDotState = if (wattage == null) {
        wattDotEndAnimation
    } else {
        wattDotAppearState
    }
    // Both branches cast the icon to DeviceIconRes, so any other icon type throws
    // ClassCastException. No wattage gives the white variant; a wattage gives the discovered one.
    val icon =
        if (wattage == null) (wattCheckableDeviceType.icon as DeviceIconRes).toWhiteDevice() else (
            wattCheckableDeviceType.icon as DeviceIconRes
            ).toDiscoveredDevice()
    // The "something else" type gets no name.
    val name: StringResource? =
        if (!wattCheckableDeviceType.isSomethingElse) wattCheckableDeviceType.name else null
    // Example: a Noisy response with 12.0 W yields watts 12.0, the appear animation, the
    // discovered icon, no error screen and the less-than symbol.
    return WattCheckResultState(
        wattDotState = animationState,
        watts = wattage,
        deviceIconRes = icon,
        deviceTypeName = name,
        showLessThanSymbol = opportunities.status == WattCheckResponseStatus.Noisy,
        costVariants = opportunities.costVariants,
        defaultTimeInterval = wattCheckableDeviceType.defaultTimeInterval,
        isLightEfficient = opportunities.isEfficient,
        deviceSpecificCards = buildDeviceSpecificCardList(wattCheckableDeviceType),
        errorScreen = screen,
    )
}

/**
 * Lights get the single MoreAboutLightsDeviceCard. Every other type gets an empty list.
 */
internal fun buildDeviceSpecificCardList(wattCheckableDeviceType: WattCheckableDeviceType): List<DeviceSpecificCard> = buildList {
    if (wattCheckableDeviceType.isLight) {
        add(element = MoreAboutLightsDeviceCard)
    }
}
