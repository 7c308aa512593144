/*
 * Registers textPrimaryDark with the Showkase color browser as "Text Primary Dark" in Default
 * Group, with an empty KDoc.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val textPrimaryDarkDefaultGroupTextPrimaryDark = ShowkaseBrowserColor(
    colorGroup = "Default Group",
    colorName = "Text Primary Dark",
    colorKDoc = "",
    color = textPrimaryDark,
)
