package com.brasarix.theme.legacy.controls

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Preview in the light system theme. */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
annotation class LightThemePreview

/** Preview in the dark system theme. */
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
annotation class DarkThemePreview

/** Preview without colour: black and white wallpaper, light theme. */
@Preview(name = "Monochrome", showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class MonochromeThemePreview

/** The light and dark previews together. */
@LightThemePreview
@DarkThemePreview
annotation class CombinedThemePreviews
