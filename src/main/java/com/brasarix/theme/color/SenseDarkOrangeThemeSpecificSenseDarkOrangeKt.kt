/*
 * Exposes senseDarkOrange to the Showkase browser as the Sense Dark Orange entry in the Theme
 * Specific group.
 */
@file:JvmName("SenseDarkOrangeThemeSpecificSenseDarkOrangeKt")

package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val senseDarkOrangeThemeSpecificSenseDarkOrange: ShowkaseBrowserColor =
    ShowkaseBrowserColor(
        "Theme Specific",
        "Sense Dark Orange",
        "",
        senseDarkOrange,
    )
