/*
 * Lists compareYellow in the Showkase color browser as Compare Yellow under Default Group.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val compareYellowDefaultGroupCompareYellow = ShowkaseBrowserColor(
    "Default Group",
    "Compare Yellow",
    "",
    compareYellow
)
