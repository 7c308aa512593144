/*
 * Exposes the package-level seLifeGreen color to the Showkase browser, listed as SE Life Green
 * under Theme Specific.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val seLifeGreenThemeSpecificSELifeGreen: ShowkaseBrowserColor =
    ShowkaseBrowserColor(
        color = seLifeGreen,
        colorName = "SE Life Green",
        colorKDoc = "",
        colorGroup = "Theme Specific"
    )
