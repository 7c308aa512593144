/*
 * Registers the sundown color with the Showkase color browser under New Brand Colors, with an
 * empty KDoc.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val sundownNewBrandColorsSundown = ShowkaseBrowserColor(
    colorGroup = "New Brand Colors",
    colorName = "Sundown",
    colorKDoc = "",
    color = sundown,
)
