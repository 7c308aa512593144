/*
 * Exposes the package-level midnight color to the Showkase browser as Midnight, listed under New
 * Brand Colors.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val midnightNewBrandColorsMidnight: ShowkaseBrowserColor =
    ShowkaseBrowserColor(
        color = midnight,
        colorName = "Midnight",
        colorKDoc = "",
        colorGroup = "New Brand Colors"
    )
