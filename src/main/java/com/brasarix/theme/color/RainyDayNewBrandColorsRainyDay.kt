/*
 * Exposes the package-level rainyDay color to the Showkase browser as Rainy Day, listed under New
 * Brand Colors.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val rainyDayNewBrandColorsRainyDay: ShowkaseBrowserColor =
    ShowkaseBrowserColor(
        color = rainyDay,
        colorName = "Rainy Day",
        colorKDoc = "",
        colorGroup = "New Brand Colors"
    )
