/*
 * Lists goldenHour in the Showkase color browser as Golden Hour under New Brand Colors.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val goldenHourNewBrandColorsGoldenHour = ShowkaseBrowserColor(
    "New Brand Colors",
    "Golden Hour",
    "",
    goldenHour
)
