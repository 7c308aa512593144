/*
 * Maps each dark mode to its label, where Off reads as light, On as dark and Auto as automatic.
 * The JvmName sets the generated JVM class to AppearanceSettingsViewModelKt.
 */
@file:JvmName("AppearanceSettingsViewModelKt")

package com.brasarix.androidclient.ui.settings

import com.brasarix.strings.R
import com.brasarix.strings.util.StringResParams
import com.brasarix.strings.util.StringResource
import com.brasarix.theme.legacy.ThemeManager.DarkMode
import com.brasarix.theme.legacy.ThemeManager.DarkMode.Auto
import com.brasarix.theme.legacy.ThemeManager.DarkMode.Off
import com.brasarix.theme.legacy.ThemeManager.DarkMode.On

fun DarkMode.displayName(): StringResource = when(this) {
    Off -> StringResParams(R.string.light)
    On -> StringResParams(R.string.dark)
    Auto -> StringResParams(R.string.automatic)
}
