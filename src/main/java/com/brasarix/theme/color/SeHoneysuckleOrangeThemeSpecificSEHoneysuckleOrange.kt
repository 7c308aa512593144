/*
 * Exposes the package-level seHoneysuckleOrange color to the Showkase browser, listed as SE
 * Honeysuckle Orange under Theme Specific.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val seHoneysuckleOrangeThemeSpecificSEHoneysuckleOrange: ShowkaseBrowserColor =
    ShowkaseBrowserColor(
        color = seHoneysuckleOrange,
        colorName = "SE Honeysuckle Orange",
        colorKDoc = "",
        colorGroup = "Theme Specific"
    )
