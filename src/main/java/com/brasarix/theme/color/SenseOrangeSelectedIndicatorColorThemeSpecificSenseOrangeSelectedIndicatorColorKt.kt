/*
 * Exposes senseOrangeSelectedIndicatorColor to the Showkase browser in the Theme Specific group;
 * the JvmName sets the generated Java class name to this exact string.
 */
@file:JvmName("SenseOrangeSelectedIndicatorColorThemeSpecificSenseOrangeSelectedIndicatorColorKt")

package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val senseOrangeSelectedIndicatorColorThemeSpecificSenseOrangeSelectedIndicatorColor: ShowkaseBrowserColor =
    ShowkaseBrowserColor(
        "Theme Specific",
        "Sense Orange Selected Indicator Color",
        "",
        senseOrangeSelectedIndicatorColor,
    )
