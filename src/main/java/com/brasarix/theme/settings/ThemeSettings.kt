package com.brasarix.theme.settings

import com.brasarix.settings.BooleanSetting
import com.brasarix.settings.EncodedSetting
import com.brasarix.settings.booleanSetting
import com.brasarix.settings.encodedSetting
import com.brasarix.theme.legacy.ThemeManager

/**
 * Setting for the [ThemeManager.DarkMode] preference.
 *
 * Default = [ThemeManager.DarkMode.Auto].
 */
val SYSTEM_DARK_MODE: EncodedSetting<ThemeManager.DarkMode> = encodedSetting(
    key = "system_dark_mode",
    defaultValue = ThemeManager.DarkMode.Auto
)

/**
 * Setting that enables Wiser mode.
 *
 * Default = `false`.
 */
val WISER_MODE: BooleanSetting = booleanSetting(
    key = "wiser_mode_enabled",
    defaultValue = false
)
