/*
 * Exposes the package-level seSpruceGreen color to the Showkase browser, listed as SE Spruce Green
 * under Theme Specific.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val seSpruceGreenThemeSpecificSESpruceGreen: ShowkaseBrowserColor =
    ShowkaseBrowserColor(
        color = seSpruceGreen,
        colorName = "SE Spruce Green",
        colorKDoc = "",
        colorGroup = "Theme Specific"
    )
