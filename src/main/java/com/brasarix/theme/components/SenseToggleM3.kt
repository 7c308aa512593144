/*
 * Renders a Material 3 switch restyled with the Sense palettes. The switch is wrapped in
 * SenseMaterialTheme with the orange dark-blue or orange light color set, chosen from the isDark
 * flag of the theme already in effect. isDark is then read again inside that block to pick
 * per-state thumb and track colors. A non-null colors argument replaces the whole computed set.
 * The checked state, callback, enabled flag and modifier go straight to Switch.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.color.*
import com.brasarix.theme.senseOrangeDarkBlueColors
import com.brasarix.theme.senseOrangeLightColors

@Composable
fun SenseToggleM3(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SwitchColors? = null,
) = SenseMaterialTheme(
    if (SenseMaterialTheme.colors.isDark)
        senseOrangeDarkBlueColors
    else senseOrangeLightColors
) {
    val isDark = SenseMaterialTheme.colors.isDark

    // Dark mode draws each state from the blue-toned constants and light mode from the gray scale.
    // For example, an enabled unchecked switch in dark mode gets a clearSky thumb and border on a
    // blueHour track.
    val uncheckedThumbColor = if (isDark) clearSky else gray60
    val uncheckedTrackColor = if (isDark) blueHour else gray20
    val disabledCheckedThumbColor = if (isDark) midnight else gray20
    val disabledCheckedTrackColor = if (isDark) blueHour else gray30
    val disabledUncheckedThumbColor = if (isDark) rainyDay else gray30
    val disabledUncheckedTrackColor = if (isDark) dusk else gray20

    // Icon colors keep the Material defaults
    val switchColors = colors ?: SwitchDefaults.colors(
        checkedThumbColor = white,
        checkedTrackColor = brightDay,
        checkedBorderColor = brightDay,
        uncheckedThumbColor = uncheckedThumbColor,
        uncheckedTrackColor = uncheckedTrackColor,
        uncheckedBorderColor = uncheckedThumbColor,
        disabledCheckedThumbColor = disabledCheckedThumbColor,
        disabledCheckedTrackColor = disabledCheckedTrackColor,
        disabledCheckedBorderColor = disabledCheckedTrackColor,
        disabledUncheckedThumbColor = disabledUncheckedThumbColor,
        disabledUncheckedTrackColor = disabledUncheckedTrackColor,
        disabledUncheckedBorderColor = disabledUncheckedThumbColor,
    )

    Switch(
        modifier = modifier,
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        colors = switchColors
    )
}

@Preview(showBackground = true)
@Composable
private fun SenseToggleM3_Preview() {
    // The palette follows the system setting here, and the Column is empty, so the preview shows
    // only the themed background.
    SenseMaterialTheme(
        if (isSystemInDarkTheme()) senseOrangeDarkBlueColors else senseOrangeLightColors
    ) {
        Column {

        }
    }
}
