/*
 * Registers textPrimaryLight with the Showkase color browser as "Text Primary Light" in Default
 * Group, with an empty KDoc.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val textPrimaryLightDefaultGroupTextPrimaryLight = ShowkaseBrowserColor(
    colorGroup = "Default Group",
    colorName = "Text Primary Light",
    colorKDoc = "",
    color = textPrimaryLight,
)
