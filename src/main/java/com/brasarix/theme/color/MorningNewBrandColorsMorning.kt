/*
 * Exposes the package-level morning color to the Showkase browser as Morning, listed under New
 * Brand Colors.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val morningNewBrandColorsMorning: ShowkaseBrowserColor =
    ShowkaseBrowserColor(
        color = morning,
        colorName = "Morning",
        colorKDoc = "",
        colorGroup = "New Brand Colors"
    )
