/*
 * Lists compareGreen in the Showkase color browser as Compare Green under Default Group.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val compareGreenDefaultGroupCompareGreen = ShowkaseBrowserColor(
    "Default Group",
    "Compare Green",
    "",
    compareGreen
)
