/*
 * Registers textSecondaryLight with the Showkase color browser as "Text Secondary Light" in
 * Default Group, with an empty KDoc.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val textSecondaryLightDefaultGroupTextSecondaryLight = ShowkaseBrowserColor(
    colorGroup = "Default Group",
    colorName = "Text Secondary Light",
    colorKDoc = "",
    color = textSecondaryLight,
)
