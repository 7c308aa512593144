/*
 * Exposes senseOrange to the Showkase browser as the Sense Orange entry in the Theme Specific
 * group.
 */
@file:JvmName("SenseOrangeThemeSpecificSenseOrangeKt")

package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val senseOrangeThemeSpecificSenseOrange: ShowkaseBrowserColor =
    ShowkaseBrowserColor(
        "Theme Specific",
        "Sense Orange",
        "",
        senseOrange,
    )
