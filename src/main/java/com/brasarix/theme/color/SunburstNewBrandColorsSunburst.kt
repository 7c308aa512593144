/*
 * Registers the sunburst color with the Showkase color browser under New Brand Colors, with an
 * empty KDoc.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val sunburstNewBrandColorsSunburst = ShowkaseBrowserColor(
    colorGroup = "New Brand Colors",
    colorName = "Sunburst",
    colorKDoc = "",
    color = sunburst,
)
