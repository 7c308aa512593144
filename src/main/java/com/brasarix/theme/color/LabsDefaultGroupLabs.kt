/*
 * Exposes the package-level labs color to the Showkase browser as Labs, listed under Default
 * Group.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val labsDefaultGroupLabs: ShowkaseBrowserColor =
    ShowkaseBrowserColor(
        color = labs,
        colorName = "Labs",
        colorKDoc = "",
        colorGroup = "Default Group"
    )
