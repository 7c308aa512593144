/*
 * Lists compareRed in the Showkase color browser as Compare Red under Default Group.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val compareRedDefaultGroupCompareRed = ShowkaseBrowserColor(
    "Default Group",
    "Compare Red",
    "",
    compareRed
)
