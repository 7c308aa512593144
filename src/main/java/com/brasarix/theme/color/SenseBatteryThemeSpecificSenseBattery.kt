/*
 * Exposes the package-level senseBattery color to the Showkase browser, listed as Sense Battery
 * under Theme Specific.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val senseBatteryThemeSpecificSenseBattery: ShowkaseBrowserColor =
    ShowkaseBrowserColor(
        color = senseBattery,
        colorName = "Sense Battery",
        colorKDoc = "",
        colorGroup = "Theme Specific"
    )
