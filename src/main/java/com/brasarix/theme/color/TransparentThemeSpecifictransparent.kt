/*
 * Registers the transparent color with Showkase under Theme Specific, with a lowercase name,
 * unlike the other entries here.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val transparentThemeSpecifictransparent = ShowkaseBrowserColor(
    colorGroup = "Theme Specific",
    colorName = "transparent",
    colorKDoc = "",
    color = transparent,
)
